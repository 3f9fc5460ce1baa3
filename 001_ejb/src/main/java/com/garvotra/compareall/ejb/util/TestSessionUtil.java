/*
 * Fetches the TestSession bean's remote and local home interfaces via JNDI and produces
 * 32-character hex identifiers. getHome() and getLocalHome() cache the first home found in static
 * fields and return it on later calls, while getHome(env) looks up anew each time with the given
 * environment. All lookups use lookupHome, which narrows remote types only and closes the context
 * in a finally block. generateGUID joins four 8-digit hex fields, with the host address encoded
 * once and then reused.
 */
package com.garvotra.compareall.ejb.util;

import com.garvotra.compareall.ejb.session.TestSessionHome;
import com.garvotra.compareall.ejb.session.TestSessionLocalHome;

import java.net.InetAddress;
import java.rmi.Remote;
import java.security.SecureRandom;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * TestSession EJB session facade utility class.
 */
public class TestSessionUtil
{
	/** Cached remote home interface. */
	private static TestSessionHome cachedRemoteHome = null;
	
	/** Cached local home interface. */
	private static TestSessionLocalHome cachedLocalHome = null;

	
    /** Hex encoded IP address of this server. */
    private static String hexServerIP = null;
    
    
    /** The SecureRandom. */
    private static final SecureRandom seeder = new SecureRandom();
	

	/**
	 * Lookup EJBHome.
	 */
	private static Object lookupHome(final Hashtable env, final String jndiName, final Class narrowTo)
		throws NamingException
	{
		// Get initial context
		final InitialContext ic = new InitialContext(env);
		
		// The finally block closes the context whether the lookup and narrow return normally or
		// throw.
		try {
			final Object result = ic.lookup(jndiName);
			
			// Check if the results need to be narrowed
			if (Remote.class.isAssignableFrom(narrowTo))
			{
				// Narrowing happens only for types extending Remote; the local home type does not,
				// so the result is returned as is.
				return PortableRemoteObject.narrow(result, narrowTo);
			}
			else
			{
				return result;
			}
		}
		finally {
			ic.close();
		}
	}

	/**
	 * Get remote home interface.
	 */
	public static TestSessionHome getHome()
		throws NamingException
	{
		// The field remains null until a lookup succeeds; on NamingException it stays null and the
		// next call tries again.
		if (cachedRemoteHome == null)
		{
			// Initialize JNDI name
			final String jndiName = "com/garvotra/compareall/ejb/session/TestSession";

			cachedRemoteHome =
				(TestSessionHome)lookupHome(null, jndiName, TestSessionHome.class);
		}
		
		return cachedRemoteHome;
	}
	

	/**
	 * Get remote home interface using supplied environment.
	 */
	public static TestSessionHome getHome(final Hashtable env)
		throws NamingException
	{
		// Initialize JNDI name
		final String jndiName = "com/garvotra/compareall/ejb/session/TestSession";
		
		// No caching: every call makes a new context from env and repeats the lookup.
		return (TestSessionHome)lookupHome(env, jndiName, TestSessionHome.class);
	}
	
	
	/**
	 * Get local home interface.
	 */
	public static TestSessionLocalHome getLocalHome()
		throws NamingException
	{
		if (cachedLocalHome == null)
		{
			// Initialize JNDI name
			final String jndiName = "com/garvotra/compareall/ejb/session/TestSessionLocal";
			
			cachedLocalHome =
				(TestSessionLocalHome)lookupHome(null, jndiName, TestSessionLocalHome.class);
		}
		
		return cachedLocalHome;
	}


	/**
	 * Generate a GUID based on the given object
	 */
	public static final String generateGUID(final Object o)
	{
		// Check cache
		if (hexServerIP == null)
		{
			InetAddress inetAddr = null;
			
			try {
				inetAddr = InetAddress.getLocalHost();
			}
			catch (final java.net.UnknownHostException uhe)
			{
				System.err.println("TestSessionUtil: Could not get the local IP address using InetAddress.getLocalHost()!");
				uhe.printStackTrace();
				// The failure is rethrown unchecked, and since hexServerIP was not set, the next
				// call retries getLocalHost.
				throw new RuntimeException(uhe);
			}
            
            // toInt reads only the first four address bytes, which become a fixed 8-digit field.
            hexServerIP = hexFormat(toInt(inetAddr.getAddress()), 8);
		}

		// The identity hash of the argument is the second field, so objects alive together
		// normally differ here.
		String thisIP = hexFormat(System.identityHashCode(o), 8);

		final StringBuffer guid = new StringBuffer(16);
		guid.append(hexServerIP);
		guid.append(thisIP);

		// The cast keeps the low 32 bits of the millisecond time, so this field wraps about every
		// 49.7 days.
		final int time = (int)System.currentTimeMillis() & 0xFFFFFFFF;
		final int rand = seeder.nextInt();

		final StringBuffer sbuf = new StringBuffer(32);
		sbuf.append(hexFormat(time, 8));
		sbuf.append(guid.toString());
		// The layout is time, host address, identity hash, random value, 8 hex digits each, 32
		// characters in all.
		sbuf.append(hexFormat(rand, 8));

		return sbuf.toString();
	}

    /**
     * Packs bytes 0 to 3 big-endian, so bytes {1, 2, 3, 4} give 0x01020304; & 0xFF prevents sign
     * extension, and a shorter array throws ArrayIndexOutOfBoundsException.
     */
    private static int toInt( byte[] bytes )
    {
        int result = 0;
        
        for( int i=0, shift=24; shift >= 0; i++, shift -= 8 ) {
            result |= (bytes[i] & 0xFF) << shift;
        }
        
        return result;
    }	

	/**
	 * Integer.toHexString gives 1 to 8 unsigned lowercase digits without leading zeros; with
	 * length 8, 255 is "ff" and becomes "000000ff", and -1 is "ffffffff" with no zeros added.
	 */
	private static String hexFormat(final int value, final int length)
	{
		final String hex = Integer.toHexString(value);

		final StringBuffer buffer = new StringBuffer();
		buffer.append(padHex(hex, length));
		buffer.append(hex);
		return buffer.toString();
	}

	/**
	 * Returns only the zeros to prepend, length minus the hex length of them; a hex already at
	 * length gets no zeros.
	 */
	private static String padHex(final String hex, final int length)
	{
		final StringBuffer buffer = new StringBuffer();
		final int hexLength = hex.length();

		if (hexLength < length)
		{
			for (int i = 0; i < (length - hexLength); i++)
			{
				buffer.append('0');
			}
		}

		return buffer.toString();
	}
}
