package com.garvotra.compareall.ejb.util;

import com.garvotra.compareall.ejb.session.ClientSessionHome;
import com.garvotra.compareall.ejb.session.ClientSessionLocalHome;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ClientSessionUtil
{
  private static ClientSessionHome cachedRemoteHome = null;
  private static ClientSessionLocalHome cachedLocalHome = null;
    
  // The hex format of the 32 bit ip address of the server
  private static String hexServerIP = null;

  // Random number generator
  private static final SecureRandom seeder = new SecureRandom();

  /**
   * Looks up a home by JNDI name. Only java.rmi.Remote interfaces are narrowed; local homes come
   * back unchanged.
   */
  private static Object lookupHome(
    Hashtable env,
    String jndiHomeName,
    Class narrowTo)
  throws NamingException
  {
    InitialContext initialContext = new InitialContext(env);
    try
    {
      Object objRef = initialContext.lookup(jndiHomeName);
      if (java.rmi.Remote.class.isAssignableFrom(narrowTo))
        return javax.rmi.PortableRemoteObject.narrow(objRef, narrowTo);
      return objRef;
    } finally {
      // Runs whether the lookup succeeds or throws.
      initialContext.close();
    }
  }

  public static ClientSessionHome getHome()
  throws NamingException
  {
    // Caches only after a successful lookup, so a NamingException leaves it null and the next call
    // retries.
    if (cachedRemoteHome == null)
      cachedRemoteHome = (ClientSessionHome) lookupHome(
        null,
        "com/garvotra/compareall/ejb/session/ClientSession",
        ClientSessionHome.class);

    return cachedRemoteHome;
  }

  /**
   * Not cached: each call performs its own lookup with the supplied environment.
   */
  public static ClientSessionHome getHome(Hashtable env)
  throws NamingException
  {
    return (ClientSessionHome) lookupHome(
      env,
      "com/garvotra/compareall/ejb/session/ClientSession",
      ClientSessionHome.class);
  }

  public static ClientSessionLocalHome getLocalHome()
  throws NamingException
  {
    if (cachedLocalHome == null)
      cachedLocalHome = (ClientSessionLocalHome) lookupHome(
        null,
        "com/garvotra/compareall/ejb/session/ClientSessionLocal",
        ClientSessionLocalHome.class);

    return cachedLocalHome;
  }

  /**
   * Generate a globally unique ID.<br>
   * The default implementation for a GUID contains the IP address of the
   * server and the System.identityHashCode(objectToHash) of the objectToHash.
   */
  public static final String generateGUID(Object objectToHash)
  {
    StringBuffer temp, guidString;

    // STEP 1 (64 bits)
    // The first 8 hex digits are the first 4 bytes of the IP address of the server.
    // They are followed by the 8 hex digits that form the System.identityHashCode(object) of the object.
    temp = new StringBuffer(16);
    // Computed once per class. When getLocalHost fails nothing is kept, so the next call tries
    // again.
    if (hexServerIP == null)
    {
      InetAddress address = null;
      try
      {
        address = InetAddress.getLocalHost();
      } catch (UnknownHostException e) {
        System.err.println("ClientSessionUtil: Could not get the local IP address using InetAddress.getLocalHost()!");
        e.printStackTrace();
        throw new RuntimeException(e);
      }
      hexServerIP = hexFormat( getInt( address.getAddress() ), 8 );
    }

    // The second part is the hex representation of the System.identityHashCode(object).
    String thisHexIdentity = hexFormat( System.identityHashCode( objectToHash ), 8);

    // Put it all together
    temp.append( hexServerIP ).append( thisHexIdentity );

    // STEP 2
    // Here we generate 64 more bits.
    // The first 32 bits are formed from the 32 least significant bits
    // of the current System.currentTimeMillis().
    // The last 32 bits come from the SecureRandom generator.
    long    time = System.currentTimeMillis();
    long    timeLow = time & 0xFFFFFFFFL;
    // Keeps the low 32 bits, e.g. 0x18F3A2B4C5D becomes 0x3A2B4C5D. The value cycles every 2^32
    // ms, about 49.7 days.
    int           node = (int) timeLow;
    int           rand = seeder.nextInt();

    // Output is 32 lowercase hex digits: time, server IP, identity hash, random, e.g. 3a2b4c5d
    // c0a8010a 1b6d3586 7f2e9a01.
    guidString = new StringBuffer(32);
    guidString.append( hexFormat( node, 8 ));
    guidString.append( temp.toString() );
    guidString.append( hexFormat( rand, 8 ));
    return guidString.toString();
  }


  /** Returns an int given an array of bytes. */
  private static int getInt(byte[] bytes)
  {
    int i;
    int value = 0;
    for(i=0; i <= 24; i+=8)
    {
      // & 0xFF prevents sign extension of bytes above 127.
      value += (bytes[i/8] & 0xFF) << (24-i);
    }
    return value;
  }

  private static String hexFormat(int i, int count)
  {
    // Negative ints print unsigned as 8 digits, e.g. -1 is "ffffffff". 255 gets padded to
    // "000000ff".
    String result = Integer.toHexString(i);
    result = padHex(result, count) + result;
    return result;
  }

  /**
   * Produces only the padding zeros, not s. It is empty if s is at least stringLength long.
   */
  private static String padHex(String s, int stringLength)
  {
    StringBuffer result = new StringBuffer();
    if (s.length() < stringLength)
    {
      for (int i = 0; i < (stringLength -s.length()); i++ )
      {
        result.append('0');
      }
    }
    return result.toString();
  }
}
