package J;

import H.RI;

import ZI.AS;
import ZI.CB;
import ZI.IC;
import ZI.IZ;
import ZI.JS;
import ZI.NZ;
import ZI.R_2;
import ZI.SI;
import ZI.VJ;
import ZI.V_2;
import ZI.X_2;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

/**
 * Base class of the typed values. <br>
 *
 * Type identifiers<br>
 * <pre>
 *  0 - null
 *  1 - byte
 *  2 - short
 *  3 - int
 *  4 - long
 *  5 - float
 *  6 - double
 *  7 - boolean
 *  8 - string
 *  9 - date
 * 10 - decimal
 * </pre>
 */
public abstract class Value implements X_2
{
	private static final Value CACHE_NULL = new CacheNull();
	private static final Value EMPTY_STRING = new CacheCharBuffer(new R_2(""));

	// shared buffer for number formatting
	private static final R_2 buffer = new R_2();
	/**
	 * Tries the text as a date/time first and returns its serial number, then as a plain double;
	 * text that is neither yields 0. The context lock is held for the whole parse. Example: "2.5",
	 * if not read as a date, gives 2.5; "abc" gives 0.
	 */
	private static double parseNumber(IC context, String number)
	{
		context.getLock();
        double val = 0;
        VJ parser = context.getStringParser(number);
        IZ t = new IZ();
        if (t.stringToDateTime(context, parser, null))
        {
        	t.dateTimeToNumber();
        	val = t.m_nNumber;
        }
        else
        {
	        try
	        {
		    	val = Double.parseDouble(number);
		    }
		    catch (NumberFormatException nfe)
		    {
		    	// not a number: the value stays 0
		    }
		}
	    // The parser is released before the lock on every path; the catch above keeps a bad number
	    // from skipping this.
	    if (parser != null)
            context.release(parser);
	    context.releaseLock();
	    
		return val;
	}

	/**
	 * Whole values print without a fraction, through the narrowest integer type whose range holds
	 * them, e.g. 42.0 gives "42" instead of "42.0". NaN, infinities and fractions take the path
	 * below.
	 */
	static String formatNumber(IC context, double val)
	{
		// whole numbers are printed with the smallest fitting integer type
		if (Math.IEEEremainder(val, 1) == 0)
		{
			// Upper bounds are exclusive, so 127.0 fails the byte test, but the short test still
			// prints "127"; the text is the same.
			if (val >= Byte.MIN_VALUE  && val < Byte.MAX_VALUE)
		    	return Byte.toString((byte) val);
			if (val >= Short.MIN_VALUE && val < Short.MAX_VALUE)
		    	return Short.toString((short)val);
			if (val >= Integer.MIN_VALUE && val < Integer.MAX_VALUE)
		    	return Integer.toString((int)val);
			if (val >= Long.MIN_VALUE && val < Long.MAX_VALUE)
		    	return Long.toString((long)val);
		}
		// Without a context the JVM format is used, e.g. "2.5"; with one, the locale's decimal
		// separator.
		if (context == null)
			return Double.toString(val);
		// buffer is one static instance for all callers, so it is used only inside this block and
		// cleared first; only the returned String survives the next call.
		synchronized (buffer)
		{
			buffer.clear();
			context.append(val, buffer, context.getBasicLocaleInfo().m_ctDecimalSeparator);
			return buffer.toString();
		}
	}

	/**
	 * The hash of a number read as a double, so numbers that compare equal hash alike whatever
	 * their types, e.g. an int 5, a double 5.0 and a decimal 5.00; -0.0 hashes as 0.0.
	 */
	static int hashNumber(double val)
	{
		return Double.hashCode(val + 0.0);
	}
	
	/**
	 * The field in the given column (from 1) of the result set's current row, typed by the
	 * column's SQL type: an SQL NULL gives the null value, an empty text the empty string, and a
	 * type not named below its text.
	 */
	static Value getValue(ResultSet resultSet, int column) throws SQLException
	{
		int type = resultSet.getMetaData().getColumnType(column);
		if (resultSet.getObject(column) == null)
			return CACHE_NULL;
		switch (type)
		{
		case Types.TINYINT:
			return new CacheByte(resultSet.getByte(column));
		case Types.SMALLINT:
			return new CacheShort(resultSet.getShort(column));
		case Types.INTEGER:
			return new CacheInt(resultSet.getInt(column));
		case Types.BIGINT:
			return new CacheLong(resultSet.getLong(column));
		case Types.REAL:
			return new CacheFloat(resultSet.getFloat(column));
		case Types.FLOAT:
		case Types.DOUBLE:
			return new CacheDouble(resultSet.getDouble(column));
		case Types.BOOLEAN:
		case Types.BIT:
			return new CacheBoolean(resultSet.getBoolean(column));
		case Types.DATE:
			return new CacheDate(resultSet.getDate(column).getTime());
		case Types.TIME:
			return new CacheDate(resultSet.getTime(column).getTime());
		case Types.TIMESTAMP:
			return new CacheDate(resultSet.getTimestamp(column).getTime());
		case Types.DECIMAL:
		case Types.NUMERIC:
			return new CacheDecimal(resultSet.getBigDecimal(column));
		default:
			String text = resultSet.getString(column);
			return text.isEmpty() ? EMPTY_STRING : new CacheCharBuffer(new R_2(text));
		}
	}

	public abstract int getType();
	
	/**
	 * Type used for numeric comparison. Subclasses override it to be compared as another type:
	 * dates as longs (4); booleans report bytes (1), though compare orders them by kind.
	 */
	public int getDataType()
	{
		return getType();
	}
			
	/**
	 * The defaults below all derive from getInt, so a subclass holding a wider or fractional value
	 * must override them to keep its range and fraction.
	 */
	public abstract int getInt();
	public byte   	getByte()    { return (byte)getInt(); }
	public short    getShort()   { return (short)getInt(); }
	public long    	getLong()    { return getInt(); }
	public float 	getFloat()   { return getInt(); }
	public double 	getDouble()  { return getInt(); }
	public boolean 	getBoolean() { return getInt() != 0; }
	public long   	getDate(IC context)   { return getLong(); }
	/**
	 * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
	 * 0.1000000000000000055511151231257827021181583404541015625.
	 */
	public BigDecimal getDecimal() { return new BigDecimal(getDouble());}
	
	public abstract String getString(IC context);
	/**
	 * Fills the given buffer, or a new one when it is null, and returns the one filled.
	 */
	public R_2 getCharBuffer(IC context, R_2 buffer)
	{
		if (buffer == null)
			buffer = new R_2();
		buffer.init(getString(context));
	    return buffer;
	}
	
	public R_2 getCharBuffer(IC context)
	{
	    return getCharBuffer(context, null);
	}

	/**
	 * Get typed value as string.
	 *
	 * @return String.
	 */
	public final String getString()
	{
		return getString(null);
	}

	/**
	 * Does this value represent a number.
	 *
	 * @return boolean.
	 */
	public final boolean isNumeric()
	{
		int type = getType();
		// Booleans (7), strings (8) and dates (9) are not numeric, though booleans and dates store
		// numbers.
		return ((type >= 1 && type <= 6) || type == 10);
	}

	public final boolean isNumber()
	{
		return isNumeric();
	}
	
	/**
	 * Does this value represent null.
	 *
	 * @return boolean.
	 */
	public final boolean isNull()
	{
		return getType() == 0;
	}

	/**
	 * Does this value represent boolean.
	 *
	 * @return boolean.
	 */
	public final boolean isBoolean()
	{
		return getType() == 7;
	}

	/**
	 * Does this value represent string.
	 *
	 * @return boolean.
	 */
	public final boolean isString()
	{
		return getType() == 8;
	}

	/**
	 * Does this value represent dates.
	 *
	 * @return boolean.
	 */
	public final boolean isDate()
	{
		return getType() == 9;
	}

	/**
	 * A null other value sorts below this one and a non-numeric one above. Numbers compare at the
	 * wider of the two data types, e.g. an int 5 against a double 5.5 compares as doubles and
	 * gives -1; a decimal on either side makes both BigDecimal.
	 */
	protected final int compareNumeric(Value v)
	{
		if (v == this)
	    	return 0;
	    if (v.isNull()) 
	     	return 1;
		if (!v.isNumeric())
	      	return -1;
	    int type = Math.max(getDataType(), v.getDataType());
	    switch (type)
	    {
	    case 1:  	
	    	byte a = getByte();
	    	byte b = v.getByte();
		    if (a == b)
		        return 0;
		    return (a >= b) ? 1 : -1;
	    case 2:  	
	    	short s = getShort();
	    	short t = v.getShort();
		    if (s == t)
		        return 0;
		    return (s >= t) ? 1 : -1;
	    case 3:  	
	    	int i = getInt();
	    	int j = v.getInt();
		    if (i == j)
		        return 0;
		    return (i >= j) ? 1 : -1;
	    case 4:  	
	    	long lLong = getLong();
	    	long rLong = v.getLong();
		    if (lLong == rLong)
		        return 0;
		    return (lLong >= rLong) ? 1 : -1;
		case 5:  	
	    	float lFloat = getFloat();
	    	float rFloat = v.getFloat();
		    // A NaN on either side gives 1, so NaN never compares equal, not even to another NaN.
		    if (lFloat < rFloat)
		        return -1;
		    return (lFloat <= rFloat) ? 0 : 1;
		case 6:  	
	    	double d1 = getDouble();
	    	double d2 = v.getDouble();
		    if (d1 < d2)
		        return -1;
		    return (d1 <= d2) ? 0 : 1;
		case 10:  	
	    	BigDecimal lDecimal = getDecimal();
	    	BigDecimal rDecimal = v.getDecimal();
	        // compareTo ignores scale, so 1.0 and 1.00 are equal here.
	        int i1 = lDecimal.compareTo(rDecimal);
	        return (i1 < 0) ? -1 : ((i1 > 0) ? 1 : 0);
	    default:
	      	return 1;
	    }
	}

	/**
	 * Compare values.
	 *
	 * @param v value.
	 * @return int - COMPARE.
	 */
	public abstract int compare(Value v);

	/**
	 * Compares two values for equality.
	 *
	 * @param v value.
	 * @return boolean - true if this equals other.
	 */
	private boolean equalsAny(Value v)
	{
		return (v instanceof Value) ? equalsValue(v) : compareX(v) == 0;
	}

	/**
	 * An identical reference is equal without calling any getter; any other value is ordered by
	 * this value's compare.
	 */
	public final int compareX(Value v)
	{
		if (v == this)
	    	return 0;

		if (v instanceof Value)
			return compare(v);
		
		if (v.isNumber())
		{
	    	double d1 = getDouble();
	    	double d2 = v.getDouble();
		    if (d1 < d2)
		        return -1;
		    return (d1 <= d2) ? 0 : 1;
		}
		else if (v.isString())
		{
	    	String s1 = getString();
	    	String s2 = v.getString();
		    return s1.compareTo(s2);
		}
		else if (v.isBoolean())
		{
		    boolean b1 = getBoolean();
		    boolean b2 = v.getBoolean();
		    if (b1 == b2)
		    	return 0;
			return b1 ? 1 : -1;
		}
		else if (v.isDate())
		{
	    	long o1 = getDate(null);
	    	long o2 = v.getDate(null);
		    if (o1 < o2)
		        return -1;
		    return (o1 <= o2) ? 0 : 1;
		}
		else
		{
	    	return 1;
		}
	}

	/**
	 * Equality is compare returning 0, so values of different numeric types can be equal, e.g. a
	 * byte 5 and an int 5.
	 */
	protected boolean equalsValue(Value v)
	{
		return compare(v) == 0;
	}


	/**
	 * Compares two objects for equality.
	 *
	 * @param o object.
	 * @return boolean - true if this equals other.
	 */
	public boolean equals(Object o)
	{
		return (o instanceof Value) && equalsValue((Value)o);
	}

	public int compare(X_2 s)
	{
		return compare((Value)s);
	}

	public int compare(X_2 s, V_2 t)
	{
		return compare((Value)s);
	}

	public boolean equals(X_2 o)
	{
		return (o instanceof Value) && equalsAny((Value)o);
	}

	public boolean equals(X_2 o, SI t)
	{
		return (o instanceof Value) && equalsAny((Value)o);
	}

	public boolean isEmpty()
	{
		return false;
	}

	public void dispose()
	{
	}

	/**
	 * Null value.
	 */
	protected static class CacheNull extends Value
	{
		public X_2 clone(SI context)
		{
			return new CacheNull();
		}

		/**
		 * Compare.
		 *
		 * @param s object.
		 * @return int - COMPARE.
		 */
		public final int compare(X_2 s, SI t)
		{
			// Null equals only null and sorts below every other value.
			if (s == this)
				return 0;
			if (s instanceof Value)
				return ((Value)s).isNull() ? 0 : -1;
			return 1;
		}

		public final int getType()
		{
			return 0;
		}

		public final int getInt()
		{
			return 0;
		}

		public int hashCode()
		{
			return 0;
		}

		/**
		 * Prints the word null, so by text it cannot be told apart from the string "null".
		 */
		public final String getString(IC context)
		{
			return "null";
		}

		public final int compare(Value v)
		{
			return (this == v || v.isNull()) ? 0 : -1;
		}
	}

	/**
	 * Byte value.
	 */
	protected static class CacheByte extends Value
	{
		private byte value;

		public X_2 clone(SI context)
		{
			return new CacheByte(value);
		}
	
		/**
		 * Compare.
		 *
		 * @param s object.
		 * @return int - COMPARE.
		 */
		public int compare(X_2 s, SI t)
		{
			if (s == this)
				return 0;
			if (s instanceof Value)
				return compare((Value)s);
			return 1;
		}

		public int hashCode()
		{
			return hashNumber(value);
		}

		public int getType()
		{
			return 1;
		}

		public final byte getByte()
		{
			return value;
		}

		public final int getInt()
		{
			return value;
		}

		public String getString(IC context)
		{
			return formatNumber(context, value);
		}

		public final int compare(Value v)
		{
			// isBoolean holds only for the CacheBoolean subclass; two booleans compare as their
			// stored 0 and 1 bytes, and a boolean against another kind sorts as in compare(X_2, SI).
			if (isBoolean())
				return v.isBoolean() ? compareBytes(v) : compare(v, (SI)null);
			return compareNumeric(v);
		}
	

		private int compareBytes(Value v)
		{
	    	byte a = getByte();
	    	byte b = v.getByte();
		    if (a == b)
		        return 0;
		    return (a >= b) ? 1 : -1;
		}

		protected CacheByte(byte n)
		{
			value = n;
		}
	}

	/**
	 * Short value.
	 */
	protected static class CacheShort extends Value
	{
		private short value;

		public X_2 clone(SI context)
		{
			return new CacheShort(value);
		}
	
		/**
		 * Compare.
		 *
		 * @param s object.
		 * @return int - COMPARE.
		 */
		public final int compare(X_2 s, SI t)
		{
			if (s == this)
				return 0;
			if (s instanceof Value)
				return compare((Value)s);
			return 1;
		}

		public int hashCode()
		{
			return hashNumber(value);
		}

		public int getType()
		{
			return 2;
		}

		public final short getShort()
		{
			return value;
		}

		public final int getInt()
		{
			return value;
		}

		public final String getString(IC context)
		{
			return formatNumber(context, value);
		}

		public final int compare(Value v)
		{
			return compareNumeric(v);
		}

		protected CacheShort(short n)
		{
			value = n;
		}
	}

	/**
	 * Int value.
	 */
	protected static class CacheInt extends Value
	{
		private int value;

		public X_2 clone(SI context)
		{
			return new CacheInt(value);
		}
	
		public int hashCode()
		{
			return hashNumber(value);
		}

		public int getType()
		{
			return 3;
		}

		public final int getInt()
		{
			return value;
		}

		public final String getString(IC context)
		{
			return formatNumber(context, value);
		}

		/**
		 * Compare.
		 *
		 * @param s object.
		 * @return int - COMPARE.
		 */
		public final int compare(X_2 s, SI t)
		{
			if (s == this)
				return 0;
			if (s instanceof Value)
				return compare((Value)s);
			return 1;
		}

		public final int compare(Value v)
		{
			return compareNumeric(v);
		}

		protected CacheInt(int n)
		{
			value = n;
		}
	}

	/**
	 * Long value.
	 */
	protected static class CacheLong extends Value
	{
		protected long value;

		public X_2 clone(SI context)
		{
			return new CacheLong(value);
		}
	
		public int hashCode()
		{
			return hashNumber(value);
		}

		public int getType()
		{
			return 4;
		}

		public final int getInt()
		{
			return (int)value;
		}

		public final long getLong()
		{
			return value;
		}

		public BigDecimal getDecimal()
		{
			// Exact, where the default goes through a double; a date keeps the default.
			return isDate() ? super.getDecimal() : BigDecimal.valueOf(value);
		}

		public final float getFloat()
		{
			return value;
		}
 
		public double getDouble()
		{
			return value;
		}

		public String getString(IC context)
		{
			return formatNumber(context, value);
		}

		public final int compare(Value v)
		{
			// Two dates compare by their stored milliseconds; a date against a plain number goes
			// through compareNumeric.
			if (isDate() && v.isDate())
				return compareDates(v);
			return compareNumeric(v);
		}

		private int compareDates(Value v)
		{
	    	long a = getLong();
	    	long b = v.getLong();
		    if (a == b)
		        return 0;
		    return (a >= b) ? 1 : -1;
		}

		/**
		 * Compare.
		 *
		 * @param s object.
		 * @return int - COMPARE.
		 */
		public int compare(X_2 s, SI t)
		{
			if (s == this)
				return 0;
			if (s instanceof Value)
				return compare((Value)s);
			return 1;
		}

		protected CacheLong(long n)
		{
			value = n;
		}
	}

	/**
	 * Decimal value.
	 */
	protected static class CacheDecimal extends Value
	{
		private BigDecimal value;

		public X_2 clone(SI context)
		{
			return new CacheDecimal(value);
		}
	
		public int hashCode()
		{
			return hashNumber(value.doubleValue());
		}

		public int getType()
		{
			return 10;
		}

		public int getInt()
		{
			return value.intValue();
		}

		public long getLong()
		{
			return value.longValue();
		}

		public boolean getBoolean()
		{
			// compareTo ignores scale, so 0.00 is false as well as 0.
			return value.compareTo(BigDecimal.ZERO) != 0;
		}

		public float getFloat()
		{
			return value.floatValue();
		}
 
		public double getDouble()
		{
			return value.doubleValue();
		}
 
		public BigDecimal getDecimal()
		{
			return value;
		}
 
		public String getString(IC context)
		{
	    	return value.toString();
		}

		public int compare(Value v)
		{
			return compareNumeric(v);
		}

		public final int compare(X_2 s, SI t)
		{
			if (s == this)
				return 0;
			if (s instanceof Value)
				return compare((Value)s);
			return 1;
		}

		protected CacheDecimal(BigDecimal n)
		{
			value = n;
		}
	}

	/**
	 * Float value.
	 */
	protected static class CacheFloat extends Value
	{
		private float value;

		public X_2 clone(SI context)
		{
			return new CacheFloat(value);
		}
	
		public int hashCode()
		{
			return hashNumber(value);
		}

		public int getType()
		{
			return 5;
		}

		public final int getInt()
		{
			return RI.roundInt(value);
		}

		public final long getLong()
		{
			return RI.roundLong(value);
		}

		public final float getFloat()
		{
			return value;
		}
 
		public final double getDouble()
		{
			return value;
		}
 
		public final boolean getBoolean()
		{
			return value != 0;
		}
 
		public final String getString(IC context)
		{
			// The float is widened to double first, so 0.1f prints as 0.10000000149011612 without
			// a context.
			return formatNumber(context, value);
		}

		public final int compare(Value v)
		{
			return compareNumeric(v);
		}

		/**
		 * Compare.
		 *
		 * @param s object.
		 * @return int - COMPARE.
		 */
		public final int compare(X_2 s, SI t)
		{
			if (s == this)
				return 0;
			if (s instanceof Value)
				return compare((Value)s);
			return 1;
		}

		protected CacheFloat(float n)
		{
			value = n;
		}
	}

	/**
	 * Double value.
	 */
	protected static class CacheDouble extends Value
	{
		private double value;

		public X_2 clone(SI context)
		{
			return new CacheDouble(value);
		}
	
		public int hashCode()
		{
			return hashNumber(value);
		}

		public int getType()
		{
			return 6;
		}

		public final int getInt()
		{
			return RI.roundInt(value);
		}

		public final long getLong()
		{
			return RI.roundLong(value);
		}

		public final float getFloat()
		{
			return (float)value;
		}
 
		public final double getDouble()
		{
			return value;
		}
 
		public final boolean getBoolean()
		{
			return value != 0;
		}
 
		public final String getString(IC context)
		{
			return formatNumber(context, value);
		}

		/**
		 * Compare.
		 *
		 * @param s object.
		 * @return int - COMPARE.
		 */
		public final int compare(X_2 s, SI t)
		{
			if (s == this)
				return 0;
			if (s instanceof Value)
				return compare((Value)s);
			return 1;
		}

		public final int compare(Value v)
		{
			return compareNumeric(v);
		}

		protected CacheDouble(double n)
		{
			value = n;
		}
	}

	/**
	 * Boolean value, stored as a byte.
	 */
	protected static class CacheBoolean extends CacheByte
	{
		public X_2 clone(SI context)
		{
			return new CacheBoolean(getBoolean());
		}
	
		public final int getType()
		{
			return 7;
		}

		/**
		 * Reported as the byte it is stored as; compare orders a boolean against other kinds by
		 * kind, not by this.
		 */
		public final int getDataType()
		{
			return 1;
		}

		public final String getString(IC context)
		{
			return Boolean.toString(getBoolean());
		}

		/**
		 * Compare.
		 *
		 * @param s object.
		 * @return int - COMPARE.
		 */
		public final int compare(X_2 s, SI t)
		{
			if (s == this)
				return 0;
			if (s instanceof Value)
			{
	  			Value v = (Value)s;
	  			if (v.isNull())
	  				return 1;
	  			if (v.isBoolean())
					return compare(v);
				// Against a non-boolean, a boolean sorts above numbers and strings and below every
				// other kind, such as dates.
				return v.isNumeric() || v.isString() ? 1 : -1;
			}
			return 1;
		}

		protected CacheBoolean(boolean b)
		{
			// Stored as byte 1 or 0; getBoolean tests it against 0.
			super((byte)(b ? 1 : 0));
		}
	}

	/**
	 * String value held in a character buffer.
	 */
	protected static class CacheCharBuffer extends Value
	{
		private R_2 text;

		/**
		 * Clones with a copy of the text buffer.
		 */
		public X_2 clone(SI context)
		{
			// The buffer is copied so the clone and the original never share text.
			return new CacheCharBuffer(new R_2(text));
		}

		public int hashCode()
		{
			// Text that reads as a number hashes as that number, since it equals the number's value.
			double number = getDouble();
			return Double.isNaN(number) ? text.hashCode() : hashNumber(number);
		}

		public final int getType()
		{
			return 8;
		}

		public final long getDate(IC context)
		{
			// Needs a non-null context, since its locale info is read.
			return IZ.numberToMillis(getExcelDate(context), context.getBasicLocaleInfo());
		}

		public double getExcelDate(IC context)
		{
			// Same rules as parseNumber: date/time text first, then a number, otherwise 0.
			return parseNumber(context, getString(context)); 
		}

		public final int getInt()
		{
			// Throws NumberFormatException for text that is not a whole number, e.g. "1.5";
			// getDouble below gives NaN instead.
			return Integer.parseInt(getString(null));
		}

		public final long getLong()
		{
			return Long.parseLong(getString(null));
		}

		public final float getFloat()
		{
			return (float)getDouble();
		}
 
		public final double getDouble()
		{
			try 
			{
				return Double.parseDouble(getString(null));
			}
			catch (NumberFormatException nfe)
			{
				return Double.NaN;
			}
		}
 
		public final boolean getBoolean()
		{
			// True only for "true" in any letter case; every other text is false.
			return Boolean.parseBoolean(getString(null));
		}

		public final String getString(IC context)
		{
			return text.toString();
		}
 
		public final R_2 getCharBuffer(IC context)
		{
			// Returns the held buffer itself, so changes made through it change this value.
			return text;
		}
 
		public final R_2 getCharBuffer(IC context, R_2 buffer)
		{
			if (buffer == null)
				return text;
			// With a buffer given, the text is copied into it and the held buffer stays untouched.
			buffer.init(text);
		    return buffer;
		}
 
		/**
		 * Compare.
		 *
		 * @param object object.
		 * @return int - COMPARE.
		 */
		public final int compare(X_2 object, SI t)
		{
			if (object == this)
				return 0;
			if (object instanceof Value)
	  		{
	  			Value v = (Value)object;
	  			if (v.isNull())
	  				return 1;
	  			if (v.isString())
					return compare(v);
				// A string sorts above null and numbers and below every other kind.
				return v.isNumeric() ? 1 : -1;
			}
			return 1;
		}

		public final int compare(Value v)
		{
			if (v == this)
	    		return 0;
			// Ordering is by UTF-16 code units and case-sensitive, so "B" sorts before "a".
			return getString(null).compareTo(v.getString(null));
		}

		protected final boolean equalsValue(Value v)
		{
	    	if (v == this)
	    		return true;
	    	R_2 c = v.getCharBuffer(null);
	    	// Compares characters against the other value's buffer, so a non-string value equals a
	    	// string with the same text.
	    	return text.fastCompare(0, text.length(), c, 0, c.length()) == 0;
		}

		protected CacheCharBuffer(R_2 n)
		{
			text = n;
		}
	}

	/**
	 * Date value, stored as milliseconds.
	 */
	protected static class CacheDate extends CacheLong
	{
		public X_2 clone(SI context)
		{
			return new CacheDate(getLong());
		}
	
		public final int getType()
		{
			return 9;
		}

		public final int getDataType()
		{
			return 4;
		}

		public final double getNumber()
		{
			// getDouble returns this instead of the stored milliseconds, while getLong still
			// returns milliseconds.
			return IZ.getExcelTime(value);
		}
 
		public final double getDouble()
		{
			return getNumber();
		}
 
		public final String getString(IC context)
		{
 			// Without a context the JVM default locale and time zone format the date.
 			if (context == null)
				return new Date(getLong()).toLocaleString();
           
            context.getLock();

			double excel = IZ.getExcelTime(getLong());
			String pattern = null;
			// The three static formatting objects are shared by every date, so they are cleared
			// and used only inside this block.
			synchronized (excelValue)
			{
				excelValue.clear();
				formatter.clear();
				formatted.clear();
				excelValue.setValue(excel);
				
	            // A value with no fractional part, that is no time of day, uses value format 14;
	            // any other value uses format 22.
	            pattern = context.getExtendedLocaleInfo().m_valueFormats[excel - (int)excel <= 0 ? 14 : 22];

				VJ patternParser = context.getStringParser(pattern);
				if (!formatter.parse(context, patternParser, null, CB.getBasicLocaleInfo(context, CB.PATTERN)))
				{
				    if (patternParser != null)
		                context.release(patternParser);
				    // When the pattern fails to parse, the parser and lock are released before
				    // returning null.
				    context.releaseLock();

					return null;
				}
			 
				formatter.format(context, excelValue, formatted);
				pattern = formatted.toString();
			    if (patternParser != null)
	                context.release(patternParser);
			 }
		    context.releaseLock();

		    return pattern;
		}

		/**
		 * Compare.
		 *
		 * @param s object.
		 * @return int - COMPARE.
		 */
		public final int compare(X_2 s, SI t)
		{
			if (s == this)
				return 0;
			if (s instanceof Value)
			{
	  			Value v = (Value)s;
	  			if (v.isNull())
	  				return 1;
	  			if (v.isDate())
	  				return compare(v);
				// Dates compare only with dates; they sort above null and every other kind.
				return 1;
			}
			return 1;
		}

		protected CacheDate(long n)
		{
			super(n);
		}

		private static JS excelValue = new JS();
		private static AS formatter = new AS();
		private static NZ formatted = new NZ();
	}
}
