package com.renvolin.util;

import java.util.Calendar;

       /**
       * Class to convert a string to a time stamp value. 
       * If the string begins with + or - a relative time stamp is assumed. 
       * Otherwise an absolute time stamp is assumed. <P>
       * A time stamp is represented by any sequence of digits 
       * followed by d,h,m,s representing days,hours,minutes and seconds.
       * Digits between a '.' and the closing s are milliseconds.
       * For example <br>
       * 2h5m50s means two hours five minutes and 50 seconds.<br>
       * 0.200s means 200 milliseconds. <br>
       * <br>
       * An absolute time stamp gives fields of the calendar (day of the month,
       * hour of the day, ...); it stands for the latest such time that is not after now.
       *
       * */
       
       
       public class StringToTime 
       {
          private static final int DAYS=0;
          private static final int HOURS=1;
          private static final int MINUTES=2;
          private static final int SECONDS=3;
          private static final int MILLIS=4;
          private final static char [] _suffixes={'d','h','m','s','u'};
          /**
           * Milliseconds per unit, indexed by DAYS..MILLIS like the other tables; for example
           * _millis[HOURS] is 3,600,000.
           */
          private final static long _millis[]={24*3600000L,3600000L,60000L,1000L,1};
          /**
           * _multiples[i-1] is how many units of field i make one unit of field i-1: 24 hours per
           * day, 60 minutes per hour, 60 seconds per minute and 1000 ms per second.
           */
          private final static long _multiples[]={24,60,60,1000,1};
          private final static int _calArgs[]={Calendar.DAY_OF_MONTH,Calendar.HOUR_OF_DAY,Calendar.MINUTE,Calendar.SECOND,Calendar.MILLISECOND};
       
          private int [] _fields;
          private boolean _relative;
          private boolean _negative;
       
        /** constructor - parses a string relative or absolute. If the string 
        * starts with - or + it will be parsed as a relative interval of
        * time. Otherwise it will be parsed as an absolute time. 
        * @param time string indicating a time, like 1d2h5m30s for one day 2 hours 5 minutes and 30 seconds
        * */
        public StringToTime (String time)
        {
          super();
          
          int i=0;
          // Only the first character can carry a sign; an empty string throws
          // StringIndexOutOfBoundsException here.
          char c = time.charAt(i);
          if ((c=='+')||(c=='-'))
          {
            ++i;
            _relative=true;
            if (c=='-') _negative=true;
          }
          _fields = getFields(time,i);
        }
       
       
       
       /**
       * Calculates the elapsed time and returns it. The time spec must not be relative.
       */
       public long getElapsed() 
       {
          checkRelative();
          return internalGetElapsed();
       }
       
       /** returns the time spec as a time stamp. If the time spec is a relative time it is applied 
       *  to the current time. If the spec is an absolute time the latest matching time not after now
       *  is returned 
       * */
       public long getTime ()
       {
          if (_relative)
          {
            long now = System.currentTimeMillis();
            return getRelative(now);
          }
          else return getAbsolute();
       }
       
       /**
        * Absolute specs only. Example: at 10:15, "30m" sets minute 30 and zeroes seconds and
        * milliseconds, giving 10:30 today; that is after now, so it steps back one whole day to
        * 10:30 yesterday, not to 9:30.
        */
       public long getAbsolute()
       {
          checkRelative();
          Calendar now = Calendar.getInstance();
          
          Calendar result = Calendar.getInstance();
          // Fields below zero keep the current calendar value, so days and hours not given stay at
          // today and the current hour.
          for (int i=0; i<_calArgs.length; i++)
             if (_fields[i]>=0)
                result.set(_calArgs[i],_fields[i]);
          
          // A day of the month that was given is kept: go back whole months until that day
          // exists in the month and is not after now.
          if ((_fields[DAYS]>=result.getMinimum(Calendar.DAY_OF_MONTH))
              &&(_fields[DAYS]<=result.getMaximum(Calendar.DAY_OF_MONTH)))
          {
             Calendar first = (Calendar) result.clone();
             first.set(Calendar.DAY_OF_MONTH,1);
             while (result.after(now) || (result.get(Calendar.DAY_OF_MONTH)!=_fields[DAYS]))
             {
                first.add(Calendar.MONTH,-1);
                result = (Calendar) first.clone();
                result.set(Calendar.DAY_OF_MONTH,_fields[DAYS]);
             }
          }
          
          // while the result lies in the future
          // go back one day at a time
          while (result.after(now))
             result.add(Calendar.DAY_OF_MONTH,-1);
          
          return result.getTime().getTime();
       
       }
       
       
       /** calculates and returns the time relative to the given reference given a relative time spec.
        * If negative, it will go back the interval of time.
        * @param time base time, from which the following is relative
        * */
        public long getRelative(long time)
        {
          long millis = internalGetElapsed();
          return _negative?(time-millis):(time+millis);
        }
       
         /** checks if the time is relative, if so throws exception */
          private void checkRelative()      
          {
              if (_relative) throw new IllegalStateException("target time is relative");
       
          }
       /** gets the sum of the fields of the object in milliseconds */
       private long internalGetElapsed()
       {
          long retVal=0;
          // Fields below zero were never given and add nothing. Example: 2h5m50s is 2*3,600,000 +
          // 5*60,000 + 50*1,000 = 7,550,000 ms.
          for (int i=0;i<_millis.length;i++)
             if (_fields[i]>=0) retVal+=(_fields[i]*_millis[i]);
          return retVal;
       }
       
       /** private method to split the components of the string in _fields array 
        * @param time to be broken up 
        * @param pos position in time to start parsing. */
       private int [] getFields(String time,int pos)
       {
          // Split the string
          int [] fields = new int[5];
          // Only days and hours start unset; minutes, seconds and milliseconds default to 0, which
          // getAbsolute relies on to zero them.
          fields[DAYS]=-1;
          fields[HOURS]=-1;
          // val stays -1 until a digit follows the last unit letter, so a letter with no digits
          // stores -1 and that field counts as unset.
          int val=-1;
          char c;
          boolean zerodot=false;
            
          char[] carr = time.toCharArray();
          int i = pos;
          while (i<carr.length)
          {
              c=carr[i];
             
             if (Character.isDigit(c))
             {
                c-='0';
                if (val<0) val=0;
                val*=10;
                val+=c;
             }
             else
             switch (c)
             {
                case 'd':
                case 'D':
                   fields[DAYS]=val;
                   val=-1;
                   break;
                case 'h':
                case 'H':
                   fields[HOURS]=val;
                   val=-1;
                   break;
                case 'm':
                case 'M':
                   fields[MINUTES]=val;
                   val=-1;
                   break;
                case 's':
                case 'S':
                   // After a '.', the digits before 's' are read as a whole number of
                   // milliseconds: "0.200s" is 200 ms and "0.2s" is 2 ms.
                   if (!zerodot) fields[SECONDS]=val; else fields[MILLIS]=val;
                   val=-1;
                   break;
                case '.':
                   zerodot=true;
                   fields[SECONDS]=val;
                   val=-1;
                   break;
                   
                   
                // Any other character, including a space, is rejected.
                default:
                   throw new IllegalArgumentException("Unknown time field: "+c);
             }
             
             ++i;
          }
          
          // Trailing digits with no unit letter are an error; "5" alone throws.
          if (val>=0) throw new NumberFormatException("time string \""+time+"\" must end with 'd', 'h', 'm' or 's'");
          return fields;
       }
       
       // Static methods
       /** converts a time stamp into a time spec string */
       public static String timeToString(long timeStamp)
       {
          // Splits timeStamp from milliseconds upward. Example: 7,550,000 ms gives {0, 2, 5, 50,
          // 0}, that is 2 h 5 m 50 s.
          long [] ts = new long[5];
          ts[MILLIS]=timeStamp;
          for (int i=MILLIS;i>0;i--)
          {
             long rem = ts[i];
             ts[i]=rem%_multiples[i-1];
             ts[i-1]=rem/_multiples[i-1];
          }
       
       
          // nfirst and nlast bracket the non-zero fields; for 0 neither moves, nothing is appended
          // and the result is the empty string.
          int nfirst=ts.length+1;
          int nlast=-1;
          for (int i=0;i<ts.length;i++)
          {
             if (ts[i]!=0)
             {
                if (i<nfirst) nfirst=i;
                if (i>nlast) nlast=i;
             }
          }
       
          // show at most three fields
          if ((nfirst==DAYS)&&(nlast>MINUTES)) nlast=MINUTES;
          // Lower fields are dropped, not rounded; zero fields between nfirst and nlast are still
          // written.
          if ((nfirst==HOURS)&&(nlast>SECONDS)) nlast=SECONDS;
          StringBuffer sb = new StringBuffer();
          for (int i=nfirst;i<=nlast;i++)
          {
             int w = 1;
             // The first field gets width 1 and later fields width 2; milliseconds get width 3,
             // behind a '.' after another field or behind "0." when alone.
             if (i>nfirst)
             {
                w++;
                if (i==MILLIS)
                {
                   sb.append('.');
                   w++;
                }
             }    
             else
             if ((nfirst==MILLIS)&&(nlast==MILLIS)) {w=3;sb.append("0.");}
             
             sb.append(Util.numericField(ts[i],w,'0'));
             // Seconds and milliseconds share the one 's' appended after the loop, so 1500 gives 1
             // and 500 joined by '.', then 's'.
             if (i<SECONDS) sb.append(_suffixes[i]);
          }
          if (nlast>=SECONDS) sb.append('s');
       
          return sb.toString();
       }
       
        }
