package sample;

/**
 * A small application to run with the Java agent (test data, not part of the product):
 *
 *     java -javaagent:home/lib/jagent1.5.jar -Dacsera.config=home/config/JAgent.properties \
 *          -cp app/target/test-classes sample.Checkout [rounds [pauseMillis]]
 *
 * Each round prices a basket (price() loops over the quantities and branches on each), then rests
 * for the pause (rest()). At the end it prints the sum of all rounds (188 a round).
 */
public class Checkout {

    private static final int[] QUANTITIES = { 1, 4, 0, 12, 3 };

    public static void main(String[] args) throws Exception {
        int rounds = args.length > 0 ? Integer.parseInt(args[0]) : 10;
        long pauseMillis = args.length > 1 ? Long.parseLong(args[1]) : 1000L;
        int total = 0;
        for (int round = 0; round < rounds; round++) {
            total += price(QUANTITIES);
            rest(pauseMillis);
        }
        System.out.println(total);
    }

    static void rest(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    /** 10 a piece, 9 a piece from 10 on; nothing for an empty line. */
    static int price(int[] quantities) {
        int sum = 0;
        for (int k = 0; k < quantities.length; k++) {
            if (quantities[k] == 0) {
                continue;
            } else if (quantities[k] >= 10) {
                sum += quantities[k] * 9;
            } else {
                sum += quantities[k] * 10;
            }
        }
        return sum;
    }
}
