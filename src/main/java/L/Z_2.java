package L;

import ZI.JS;
import ZI.SS;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.SingularValueDecomposition;

/**
 * Least-squares helpers: a singular value decomposition held in one matrix and the back
 * substitution through it.
 */
public class Z_2
{
	public static int min(int a, int b)
	{
		return Math.min(a, b);
	}

	/**
	 * Decomposes the n x c matrix in rows 0..n-1 of m, A = U W V^T. Leaves U in rows 0..n-1, the
	 * c singular values in row n and V in rows n+1..n+c; rows from n+c+1 are not touched. Returns
	 * 0, or 1 where a cell is not a finite number.
	 */
	public static int svd(SS m)
	{
		int n = m.getRowCount(), c = m.getColCount();
		double[][] a = new double[n][c];
		for (int i = 0; i < n; i++)
			for (int j = 0; j < c; j++)
			{
				double v = m.getValue(i, j).m_nNumber;
				if (!Double.isFinite(v))
					return 1;
				a[i][j] = v;
			}
		SingularValueDecomposition d = new SingularValueDecomposition(new Array2DRowRealMatrix(a, false));
		RealMatrix u = d.getU(), v = d.getV();
		double[] w = d.getSingularValues();
		// Where n < c there are only n singular values; the rest are 0.
		int p = w.length;
		m.setSize(n + c + 1, c);
		for (int j = 0; j < c; j++)
		{
			for (int i = 0; i < n; i++)
				m.getValue(i, j).m_nNumber = (j < p) ? u.getEntry(i, j) : 0;
			m.getValue(n, j).m_nNumber = (j < p) ? w[j] : 0;
			for (int i = 0; i < c; i++)
				m.getValue(n + 1 + i, j).m_nNumber = (j < p) ? v.getEntry(i, j) : 0;
		}
		m.setSize(n, c);
		return 0;
	}

	/**
	 * Solves A x = b through the decomposition svd left in u, skipping the singular values that
	 * are 0. b is row 2 of rhs; x goes to row 0 of rhs.
	 */
	public static void svbksub(SS u, SS rhs)
	{
		int n = u.getRowCount(), c = u.getColCount();
		JS[] b = rhs.getRow(2);
		double[] t = new double[c];
		for (int j = 0; j < c; j++)
		{
			double w = u.getValue(n, j).m_nNumber;
			if (w != 0)
			{
				double s = 0;
				for (int i = 0; i < n; i++)
					s += u.getValue(i, j).m_nNumber * b[i].m_nNumber;
				t[j] = s / w;
			}
		}
		JS[] x = rhs.getRow(0);
		for (int i = 0; i < c; i++)
		{
			double s = 0;
			for (int j = 0; j < c; j++)
				s += u.getValue(n + 1 + i, j).m_nNumber * t[j];
			x[i].m_nNumber = s;
		}
	}
}
