/*
 * Command-line entry point that runs one maintenance command over the metric tables: resetting
 * table metas, or aggregating, optionally with purging. main parses an optional start time, end
 * time and tier, then each command branch runs PropertyFile.init, DataManager.init, clears
 * AggregationManager.AGGREGATION_ON, and takes the AggregationManager from the metric
 * TableManager. The aggregate commands check tier integrity first, then call aggregateAndPurge
 * until it returns Long.MIN_VALUE. With no arguments it only prints usage, and every path ends in
 * System.exit(0).
 */
package com.renvolin.datamanager;

import com.renvolin.util.PropertyFile;

import java.text.SimpleDateFormat;

public class AggregationUtil {
    public static void main(String[] args) throws Exception {
        if (args.length == 0)
            printUsage();
        else {
            // Each time argument must match this pattern as a single argument, so the space
            // between date and time needs shell quoting; a value that does not match makes parse
            // throw out of main.
            SimpleDateFormat df = new SimpleDateFormat("MM/dd/yy HH:mm:ss");
            // The defaults of 0 and Long.MAX_VALUE cover the whole time range when the bounds are
            // omitted.
            long startTime = 0;
            long endTime = Long.MAX_VALUE;
            int tier = -1;
            // Arguments are read by position, so an end time can only be given together with a
            // start time, and a tier only after both.
            if (args.length > 1)
                startTime = df.parse(args[1]).getTime();
            if (args.length > 2)
                endTime = df.parse(args[2]).getTime();
            if (args.length > 3)
                tier = Integer.parseInt(args[3]);

            // A command that matches none of the three branches does nothing and still reaches the
            // exit with status 0.
            if (args[0].equals("resetmetas")) {
                PropertyFile.init();
                DataManager.init();
                AggregationManager.AGGREGATION_ON = false;

                TableManager tm =
                    TableManager.getInstance(
                        MetricTableDescriptor.getInstance());
                AggregationManager aggMan = tm.getAggregationManager();

                // resetMetas that specific range
                aggMan.resetMetas(tm, startTime, endTime);
            }
            else if (args[0].equals("aggregate")) {
                PropertyFile.init();
                DataManager.init();
                AggregationManager.AGGREGATION_ON = false;

                long rowProcessed = 0;

                TableManager tm =
                    TableManager.getInstance(
                        MetricTableDescriptor.getInstance());
                AggregationManager aggMan = tm.getAggregationManager();
                // Integrity is checked before the first aggregation pass; any exception it throws
                // ends the program before anything is aggregated.
                aggMan.checkTierIntegrity();

                // aggregateAndPurge returns Long.MIN_VALUE when it has nothing left, so the loop
                // runs until then.
                while (rowProcessed != Long.MIN_VALUE) {
                    rowProcessed =
                            aggMan.aggregateAndPurge(startTime, endTime, true,
                                                     false);
                }

            }
            else if (args[0].equals("aggregatepurge")) {
                PropertyFile.init();
                DataManager.init();
                AggregationManager.AGGREGATION_ON = false;

                // Unlike "aggregate", this branch makes one extra aggregateAndPurge call with the
                // purge flag set before the repeated non-purging passes.
                long rowProcessed = 0;

                TableManager tm =
                    TableManager.getInstance(
                        MetricTableDescriptor.getInstance());
                AggregationManager aggMan = tm.getAggregationManager();
                aggMan.checkTierIntegrity();

                // one purge at the beginning
                aggMan.aggregateAndPurge(startTime, endTime, true, true);
                while (rowProcessed != Long.MIN_VALUE) {
                    rowProcessed =
                            aggMan.aggregateAndPurge(startTime, endTime, true,
                                                     false);
                }

            }
        }
        // The explicit exit also ends the program when non-daemon threads started during
        // initialization are still running.
        System.exit(0);
    }

    public static void printUsage() {
        System.out.println("Syntax: java " + AggregationUtil.class.getName() +
                           " <command> <arguments ...>");
        System.out.println("Available commands:");
        System.out.println(
                "\tresetmetas [<start time> <end time>]");
        System.out.println(
                "\t- reset the table metas of the raw tier tables between <start time> and <end time> (if <start time> and <end time> is omitted, will reset all metas");
        System.out.println(
                "\t*** WARNING: will delete aggregated tier tables ***");
        System.out.println();
        System.out.println(
                "\taggregate [<start time> <end time> [ <tier> ]]");
        System.out.println(
                "\t- do aggregation the table metas of the raw tier tables between <start time> and <end time> (if <start time> and <end time> is omitted, will reset all metas");
        System.out.println();
        System.out.println(
                "\taggregatepurge [<start time> <end time> [ <tier> ]]");
        System.out.println(
                "\t- a variation of \"aggregate\" command and will do purging along the way");

        System.out.println();
        System.out.println("Example:");
        System.out.println();
        System.out.println("Example:");
        System.out.println();
        System.out.println("Example:");
    }
}
