/*
 * A cooperative process program in which main installs a scheduler and schedules procMain, which
 * creates a one-to-one channel and a par of two and schedules a writer and a reader on it. Each
 * run method is re-entered after every yield, and runLabel selects where it resumes. The writer
 * sends 43, while the reader reads once and then polls an alt over the channel and a timer.
 */
import ProcessJ.runtime.PJAlt;
import ProcessJ.runtime.PJChannel;
import ProcessJ.runtime.PJOne2OneChannel;
import ProcessJ.runtime.PJPar;
import ProcessJ.runtime.PJProcess;
import ProcessJ.runtime.PJTimer;
import ProcessJ.runtime.Scheduler;

import std.io;

public class test { 
public static  void procWriter(PJChannel<Integer> chan1) { }
public static class main extends PJProcess {String[] args; public main(String[] args){this.args = args;}
public synchronized void run(){
{
io.println("Hello World");
io.println("Bye");
} 
terminate();
}
}
public static class procMain extends PJProcess {String[] args; public procMain(String[] args){this.args = args;}
PJOne2OneChannel<Integer> chan;
public synchronized void run(){
switch (this.runLabel) { 
case 1 : this.resume(1);
label(1); 
terminate();
break;
default :
{
// chan is of type channel
chan = new PJOne2OneChannel<Integer>();
// Nested par composition occurs here
PJPar par = new PJPar(2, this);
// Both children share par, whose count of 2 matches the two processes scheduled here.
new procMainWriter(this, chan, par).schedule();
new procMainReader(this, chan, par).schedule();
io.println("See if this works?");
setNotReady(); 
    // When run is re-entered with runLabel 1, case 1 terminates procMain.
    runLabel = 1; yield(); 
break;
}
}
}
}
public static class procReader extends PJProcess {PJChannel<Integer> in;
int x;
PJTimer t;
int chosen;
PJAlt alt;
public procReader(PJChannel<Integer> chan1) { 
this.in = chan1;}

public synchronized void run(){
// the labelled blocks let a resumed process skip the steps already done
resumeAlt: {
resumeTimer: {
switch (this.runLabel) { 
case 1 : this.resume(1); break;
// Breaking out of resumeTimer skips the first read and jumps straight to building the alt.
case 2 : this.resume(2); break resumeTimer;
case 3 : this.resume(3); break;
// Breaking out of resumeAlt reuses the existing alt and timer instead of building new ones.
case 4 : this.resume(4); break resumeAlt;
case 5 : this.resume(5);
label(5); 
terminate();
return;
default : break;
}
label(1); 
if (!in.isReadyToRead(this))
{
setNotReady(); 
in.addReader(this);
    runLabel = 1; yield(); 
return;
}
x = in.read(this);
}
label(2); 
alt = new PJAlt(2, this);
t = new PJTimer(this, 100L);
Object[] guards = {in, t};
boolean[] boolGuards = {true, true};
// A false result means no boolean guard is true, so the process exits.
if (!alt.setGuards(boolGuards, guards))
{
System.out.println("RuntimeException: One of the boolean guards needs to be true!!");
System.exit(1);
}
}
label(4); 
chosen = alt.getReadyGuardIndex();
switch (chosen) { 
// no guard ready yet: make sure the timer is running
case -1 :
if (!t.started)
{
try {
t.start();
} catch (InterruptedException e) {
System.out.println("InterruptedException!");
}
}
break;
case 0 :
x = in.read(this);
break;
default : break;
}
if (chosen == -1)
{
    // No guard was ready, so the next run polls the same alt again at label 4.
    runLabel = 4; yield(); 
}
else
{
if (t.started && !t.expired)
{
t.kill();
}
    // A guard fired, so a still-running timer is killed and the next run terminates.
    runLabel = 5; yield(); 
}
}
}
public static class procWriter extends PJProcess {PJChannel<Integer> out;
public procWriter(PJChannel<Integer> chan1) { 
this.out = chan1;}

public synchronized void run(){
switch (this.runLabel) { 
// resuming at 1 retries the write
case 1 : this.resume(1);
default :
label(1); 
if (out.isReadyToWrite())
{
out.write(this,43);
    runLabel = 2; yield(); 
}
else
{
setNotReady(); 
    runLabel = 1; yield(); 
}
break;
case 2 : this.resume(2);
label(2); 
terminate();
break;
}
}
}
public static void procReader(PJChannel<Integer> chan1) { }
public static void main(String[] args) {
// The static scheduler is set before any process is scheduled, and start then runs them.
PJProcess.scheduler = new Scheduler();
new procMain(args).schedule();
PJProcess.scheduler.start();
}

public static void procBar() { }
public static void procBar(int bye) { }
}
