/*
 * Creates ten DerefPropertyMapFactory maps that become unreachable at once and one that stays
 * referenced, then prints the factory's stats before and after a garbage collection request.
 */
package com.renvolin.util;

//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
public class PropertyMapDereferenceTest
  {

  public static void main(String [] args) throws Exception
    {
    PropertyFile.init();
    PropertyMapFactory fac = new DerefPropertyMapFactory("test");


    for (int i = 0; i < 10; i++) {
        PropertyMap m = fac.newMap();
    
        m.put("test", "value");
    }
    
    PropertyMap newMap = fac.newMap();

    newMap.put("mytest", "myvalue");
    newMap.put("test1", "test");
    newMap.put("test", "value");

    System.out.println(fac.getStats());

    // System.gc is only a request and the 5000 ms sleep gives the collector time, so the second
    // stats line may reflect the ten discarded maps being gone.
    System.gc();
    
    Thread.currentThread().sleep(5000);
    
    System.out.println(fac.getStats());

    }


  }


//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
