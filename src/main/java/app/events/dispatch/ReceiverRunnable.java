package app.events.dispatch;

public class ReceiverRunnable implements Runnable {

    public final ScheduledCheckReceiver receiver;

    public ReceiverRunnable(ScheduledCheckReceiver receiver) {
        this.receiver = receiver;
    }


    @Override
    public void run() {
        // Intentionally empty.
    }
}
