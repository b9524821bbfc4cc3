/*
 * Runs a connection attempt away from the event thread: it saves the link state, registers a
 * listener, configures and opens the link, waits for the connection and then restores the saved
 * state. Any failure prints the stack trace and queues an error task on the Swing thread, and the
 * status view is refreshed either way.
 */
package com.melletia.motion;

import javax.swing.SwingUtilities;

class ConnectTask implements Runnable
{
	boolean reconnect;
	final MotionPanel owner;
	
	public ConnectTask(MotionPanel owner, boolean reconnect)
	{
		this.owner = owner;
		this.reconnect = reconnect;
	}
	
	public void run()
	{
		boolean b = MotionPanel.altFlow;
		if(owner.link.getEndpoint() != null)
		{
			try 
			{
				String s = owner.link.saveState();
				
				owner.link.getListeners().add(new ConnectListener(this));

				owner.link.getSetup().configure(owner.getMocoSetup(), owner.getBaudRate(), false);
				
				owner.link.open();
				owner.link.connect(reconnect);
				// wait for connection
				try
				{
					// Polls every 100 ms and gives up after 600 tries, about 60 seconds;
					// restoreState still runs after a timeout.
					int nn = 0;
					do
					{
						if(nn >= 600 || owner.link.isConnected())
							break;
						Thread.sleep(100);
						nn++;
					} while(!b);
				}
				catch (Exception e)
				{
					throw e;
				}
				
				owner.restoreState(s, true);
			}
			catch (Exception e2) 
			{
				e2.printStackTrace();
				SwingUtilities.invokeLater(new ConnectErrorTask(this));
			}
			owner.statusView.refresh();
		}
	}
}
