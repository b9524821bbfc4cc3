#!/usr/bin/env python3
"""Device stand-in at the far end of a serial line, for tries and tests of the serial code
(DFSerial, core.SerialPort/app.Com, gnu.io) without the hardware.

It opens a pseudo-terminal, makes LINK (a path you choose) point at its tty, prints
"ready LINK -> /dev/pts/N" and answers as the device would, until it is stopped, STDIN closes
(with --stdin) or --timeout seconds have gone by:

  rig   a motion-control rig and shutter controller speaking lines ending in CR LF:
          hi            -> "hi 1 <axes> 1.0"      (hello: protocol, axis count, version)
          mm <m> <pos>  -> "mm <m> <pos>"         (move motor m to pos; the rig stores it)
          mp <m>        -> "mp <m> <pos>"         (where motor m is)
          ms            -> "ms 0000"              (no motor moving)
          sm <m>        -> "sm <m>"               (stop motor m)
          p1, p2        -> "ok p1" / "ok p2"      (go to shutter position 1 / 2)
          op, cl        -> "ok op" / "ok cl"      (open / close the shutter)
          other         -> "er <line>"
  vtr   a Panasonic-style video deck: a command is STX <code> ETX; the deck answers
        ACK STX <status> ETX, where the status is the command code it now carries out
        (OPL play, OSP stop, ORW rewind, OFF fast forward, OEJ eject, ORC record,
        OSF:/OSR: with arguments echoed).

Usage: serial_device.py {rig|vtr} --link PATH [--axes N] [--timeout SECONDS] [--stdin] [--log]
"""
import argparse
import os
import select
import signal
import sys
import time
import tty

STX, ETX, ACK, NAK = 0x02, 0x03, 0x06, 0x15


class Rig:
    def __init__(self, axes):
        self.axes = axes
        self.positions = {}
        self.buf = b""

    def feed(self, data):
        out = b""
        self.buf += data
        while True:
            cut = [i for i in (self.buf.find(b"\r"), self.buf.find(b"\n")) if i >= 0]
            if not cut:
                return out
            i = min(cut)
            line, self.buf = self.buf[:i], self.buf[i + 1:]
            line = line.decode("latin-1").strip()
            if line:
                out += (self.answer(line) + "\r\n").encode("latin-1")

    def answer(self, line):
        words = line.split()
        cmd, args = words[0], words[1:]
        try:
            if cmd == "hi":
                return "hi 1 %d 1.0" % self.axes
            if cmd == "mm" and len(args) == 2:
                motor, pos = int(args[0]), int(args[1])
                if 1 <= motor <= self.axes:
                    self.positions[motor] = pos
                    return "mm %d %d" % (motor, pos)
            if cmd == "mp" and len(args) == 1:
                motor = int(args[0])
                return "mp %d %d" % (motor, self.positions.get(motor, 0))
            if cmd == "ms":
                return "ms " + "0" * self.axes
            if cmd == "sm" and len(args) == 1:
                return "sm %d" % int(args[0])
            if cmd in ("p1", "p2", "op", "cl") and not args:
                return "ok " + cmd
        except ValueError:
            pass
        return "er " + line


class Deck:
    def __init__(self):
        self.frame = None

    def feed(self, data):
        out = b""
        for b in data:
            if b == STX:
                self.frame = b""
            elif b == ETX and self.frame is not None:
                out += bytes([ACK, STX]) + self.frame + bytes([ETX])
                self.frame = None
            elif self.frame is not None:
                self.frame += bytes([b])
        return out


def main():
    ap = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    ap.add_argument("device", choices=("rig", "vtr"))
    ap.add_argument("--link", required=True, help="path to make point at the pseudo-terminal")
    ap.add_argument("--axes", type=int, default=4, help="motor axes of the rig")
    ap.add_argument("--timeout", type=float, default=0, help="stop after this many seconds")
    ap.add_argument("--stdin", action="store_true", help="stop when standard input closes")
    ap.add_argument("--log", action="store_true", help="print what goes over the line")
    opts = ap.parse_args()

    master, slave = os.openpty()
    tty.setraw(slave)
    name = os.ttyname(slave)
    if os.path.lexists(opts.link):
        os.unlink(opts.link)
    os.symlink(name, opts.link)
    device = Rig(opts.axes) if opts.device == "rig" else Deck()

    def stop(*_):
        raise SystemExit(0)

    signal.signal(signal.SIGTERM, stop)
    signal.signal(signal.SIGINT, stop)
    print("ready %s -> %s" % (opts.link, name), flush=True)
    end = time.time() + opts.timeout if opts.timeout > 0 else None
    watch = [master] + ([sys.stdin] if opts.stdin else [])
    try:
        while end is None or time.time() < end:
            ready, _, _ = select.select(watch, [], [], 0.2)
            if sys.stdin in ready and not sys.stdin.buffer.read1(4096):
                break
            if master in ready:
                try:
                    data = os.read(master, 4096)
                except OSError:
                    time.sleep(0.05)
                    continue
                reply = device.feed(data)
                if opts.log:
                    print("<< %r\n>> %r" % (data, reply), flush=True)
                if reply:
                    os.write(master, reply)
    finally:
        if os.path.islink(opts.link):
            os.unlink(opts.link)
        os.close(master)
        os.close(slave)


if __name__ == "__main__":
    main()
