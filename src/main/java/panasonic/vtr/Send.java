/*
 * Sends one framed command over a Com link and waits for its reply. command writes STX, the
 * command chars and ETX, clears frame, switches the background task on, and spins until the task
 * stops. The task reads bytes and, on an ACK followed by STX, collects characters into result
 * until ETX, then turns itself off. result and frame are fields shared between the caller and the
 * task.
 */
package panasonic.vtr;

import app.Com;
import app.TaskParallel;

import java.util.ArrayList;
import java.util.List;

public class Send {
    
    /**
     * Carries only the text of the underlying exception, not the exception itself.
     */
    public class PanasonicVtrException extends Exception {
        public PanasonicVtrException(String e){
            super(e);
        }
    }
    
    private Com com;
    private TaskParallel taskParallel;
    private List<Character> result;
    private String frame;
    
    public Send(Com com) {
        this.com = com;
        result = new ArrayList<>();
        frame = new String("");
        taskParallel = new TaskParallel() {
            
            @Override
            public void loopTask() {
                try {
                    // sleep(40) spaces out polls of the link.
                    sleep(40);
                    int init = com.receiveSingleDataInt();
                    if (init > 0) {
                        System.out.println("<< " + init);
                    }
                    
                    if (init == Command.ControlChar.ACK.getControl()) {
                        frame += "[ACK]";
                        // The byte after ACK must be STX; otherwise the reply is dropped and the
                        // next pass starts over.
                        if (com.receiveSingleDataInt() == Command.ControlChar.STX.getControl()) {
                            frame += "[STX]";
                            // The same list object is cleared for every reply, so a list returned
                            // by an earlier command call changes too.
                            result.clear();
                            int x;
                            boolean exit = true;
                            do {
                                x = com.receiveSingleDataInt();
                                if (x == Command.ControlChar.ETX.getControl()) {
                                    exit = false;
                                    System.out.println("<TaskParallel OFF>");
                                    // ETX ends the reply and switches the task off.
                                    off();
                                    
                                    frame += "[ETX]";
                                } else if (x != 0 && result.size() <= 20) {
                                    result.add((char) x);
                                    frame += String.valueOf((char) x);
                                } else {
                                    frame += "[]" + (char) x;
                                }
                            } while (exit);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception also switches the task off.
                    off();
                    System.out.println("<TaskParallel OFF>");
                }
            }
        };
    }
    
    public List<Character> command(char[] command) throws PanasonicVtrException {
        try {
            com.sendSingleData(Command.ControlChar.STX.getControl());
            System.out.print("[STX]");
            for (char c : command) {
                com.sendSingleData(c);
                System.out.print(c);
            }
            com.sendSingleData(Command.ControlChar.ETX.getControl());
            System.out.println("[ETX]");
            // frame is cleared before the task starts so the printed trace holds only this reply.
            frame = "";
            taskParallel.on();
            System.out.println("<TaskParallel ON>");
            while (taskParallel.status());
            System.out.println(frame);
            return result;
        } catch (Exception e) {
            // Any failure while sending or waiting is rethrown as PanasonicVtrException.
            throw new PanasonicVtrException(e.toString());
        }
    }
}
