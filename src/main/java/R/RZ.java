/*
 * Declares, beyond LC, cloning or resolving against an ED, an array range set and read by corner
 * rows and columns, use marking, name and 3D sheet access, and flag queries.
 */
package R;

import ZI.LC;

public interface RZ extends LC
{
    RZ clone(ED workbook);
    boolean isAlwaysCalc();
    boolean isNoSharedFormulas();
    boolean isArrayFormula();
    boolean isHyperlink();
    void setArrayRange(QZ range, int row1, int col1, int row2, int col2);
    int getArrayRow1();
    int getArrayCol1();
    int getArrayRow2();
    int getArrayCol2();
    void setUsed();
    void markUsedDataExtensions(QZ onSheet, VZ allUsedPfnames, int row, int col);
    RZ getResolvableInstance(ED workbook);
    boolean getRange(EK range);

    XD getName();
    XH get3dSheet();
    
    boolean isHit();
}
