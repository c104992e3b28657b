package ZI;

public class XF
  extends WF
{
  // Class references resolved lazily by name and cached in the static fields below
  static Class constClass;
  static Class copyInfoClass;
  static Class copyStrategyClass;
  /**
   * Runs during class initialization, resolving each name once into its cache field; a missing
   * class makes initialization fail.
   */
  private static Class[] referencedClasses = { constClass != null ? constClass : (constClass = classForName("ZI.X")), copyInfoClass != null ? copyInfoClass : (copyInfoClass = classForName("ZI.SI")), copyStrategyClass != null ? copyStrategyClass : (copyStrategyClass = classForName("ZI.XI")) };
  
  public XF() {}
  
  protected XF(XF source, SI copyInfo)
  {
    super(source, copyInfo);
  }
  
  protected final KB I(SI copyInfo)
  {
    // The base factory creates the object, and the cast assumes it is an XF.
    XF instance = (XF)newInstanceEx(copyInfo);
    instance.I(this, copyInfo, XI.getNewInstanceMethodStrategy());
    return instance;
  }
  
  protected KB newInstanceEx(SI copyInfo)
  {
    return super.I(copyInfo);
  }
  
  protected final void I(RF destination, SI copyInfo)
  {
    // A non-null destination must be an XF or the cast throws; it dispatches back, and the
    // dispatcher calls superSetDstCopy on this object, so the base copy runs with this object as
    // source.
    if (destination != null)
    {
      ((XF)destination).I(this, copyInfo, XI.getSetDstCopyMethodStrategy());
      return;
    }
    super.I(destination, copyInfo);
  }
  
  private final void superSetDstCopy(RF destination, SI copyInfo, boolean unused)
  {
    super.I(destination, copyInfo);
  }
  
  protected final void I(X_2 source, SI copyInfo)
  {
    I(source, copyInfo, XI.getCopyMethodStrategy());
  }
  
  protected final void CI()
  {
    SI copyInfo = SI.getCopyInfo();
    // Under the dispose strategy the dispatcher runs the base CI on this object.
    I(this, copyInfo, XI.getDisposeMethodStrategy());
    copyInfo.release();
  }
  
  // Dispatches to the base implementation selected by the given strategy
  protected void I(X_2 other, SI copyInfo, XI strategy)
  {
    XF otherXF = (XF)other;
    // A strategy that matches none of the three checks does nothing.
    if (strategy.isCopy()) {
      super.I(other, copyInfo);
    } else if (strategy.isSetDstCopy()) {
      otherXF.superSetDstCopy(this, copyInfo, true);
    } else if (strategy.isDispose()) {
      super.CI();
    }
  }
  
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // The unchecked error keeps the lookup failure as its cause.
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(e));
    }
  }
}
