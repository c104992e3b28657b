package ZI;

public class HS extends KS {
	static Class weightTableClass;
	
	protected void Z() {
		this.I((char) 0x00, (char) 0x36f, "");
		this.I((char) 0x1e00, (char) 0x1eff, "");
		this.I((char) 0x2000, (char) 0x267f, "");
		this.I((char) 0x2700, (char) 0x27bf, "");
		this.I((char) 0x2800, (char) 0x28ff, "");
		this.I((char) 0xfb00, (char) 0xfb4f, "");
		this.I((char) 0xfe20, (char) 0xfe2f, "");
		this.I((char) 0xfe50, (char) 0xfe6f, "");
		this.I((char) 0xff00, (char) 0xffef, "");
		this.I("");
		this.Z("");
	} // Z()
	
    /**
     * Get localized weight table according to the specified context and the
     * context's user interface locale.
     * 
     * @param context the specified context
     * @return the localized {@link HS} object, or a weight table object
     *         with default version if instance creation failed.
     */
	public static HS getWeightTable(IC context) {
		 return getWeightTable(context,
				 ((context != null) ? context.getUILocale() :
						 	               0));
	} // getWeightTable()
	
    /**
     * Get localized weight table according to the specified context and
     * locale.
     * 
     * @param context the specified context
     * @param locale the locale, or 0 for the default locale
     * @return the localized {@link HS} object, or a weight table object
     *         with default version if instance creation failed.
     */	
	public static HS getWeightTable(IC context, int locale) {
		HS wt;
		DB lobj;
		
		if (locale == 0) {
			 locale = CB.getDefault();
		}
		if (!CB.isKindOfRegionalLocale(locale)) { 
			 // fall back to the generic locale
			 locale = CB.GENERIC;
		} // if
		
		lobj = (context != null)? context.getLocaleObj(getObjType(), locale, locale) : null;
		if (lobj == null) {
		    try {
		    	if (weightTableClass == null) {
		    		weightTableClass = loadClass("");
		    	}
				wt = (HS) ZI.I.createLocalizedInstance(weightTableClass,  locale);
			} catch (Throwable t) {
				 wt = new HS();
			} // try

			wt.init(locale);			
			if (context != null) {
				context.addLocaleObj(wt);
			}
		} else {
			 wt = (HS) lobj;
		}
		
		return wt;
	} // getWeightTable()
	
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}
} // HS
