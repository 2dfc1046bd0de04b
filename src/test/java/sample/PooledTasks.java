package sample;

import EDU.oswego.cs.dl.util.concurrent.CountDown;
import EDU.oswego.cs.dl.util.concurrent.PooledExecutor;

/**
 * A small application that runs its work on the thread pool of Doug Lea's concurrent library, the
 * pool an Oracle application server runs its requests on (test data, not part of the product):
 *
 *     java -javaagent:home/lib/jagent1.5.jar -Dacsera.config=home/config/OracleJAgent.properties \
 *          -cp app/target/test-classes:<concurrent-1.3.4.jar> sample.PooledTasks [tasks]
 *
 * Task n adds n to a sum; at the end it prints the sum (tasks * (tasks + 1) / 2).
 */
public class PooledTasks {

    static int sum;

    public static void main(String[] args) throws Exception {
        int tasks = args.length > 0 ? Integer.parseInt(args[0]) : 3;
        PooledExecutor pool = new PooledExecutor(2);
        CountDown done = new CountDown(tasks);
        for (int n = 1; n <= tasks; n++) {
            pool.execute(new AddTask(n, done));
        }
        done.acquire();
        pool.shutdownNow(); // the idle workers end at once, not after the pool's keep-alive time
        System.out.println(sum);
    }
}

/** One task: adds its value to the sum. */
class AddTask implements Runnable {

    private final int _value;
    private final CountDown _done;

    AddTask(int value, CountDown done) {
        _value = value;
        _done = done;
    }

    public void run() {
        synchronized (PooledTasks.class) {
            PooledTasks.sum += _value;
        }
        _done.release();
    }
}
