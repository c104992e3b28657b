package ZI;

import java.util.Arrays;

/**
 * Matrix of numeric cells. setSize changes the row and column counts and keeps the cells it had,
 * also those outside the new counts, so a later read of them finds their values.
 */
public class SS
{
	public JS[][] m_rows = new JS[0][];
	private int rows, cols;

	public void setSize(int rows, int cols)
	{
		this.rows = rows;
		this.cols = cols;
		if (m_rows.length < rows)
			m_rows = Arrays.copyOf(m_rows, rows);
		for (int r = 0; r < rows; r++)
		{
			JS[] row = m_rows[r];
			int have = (row == null) ? 0 : row.length;
			if (have < cols)
			{
				row = (row == null) ? new JS[cols] : Arrays.copyOf(row, cols);
				for (int c = have; c < cols; c++)
					row[c] = new JS();
				m_rows[r] = row;
			}
		}
	}

	public JS getValue(int row, int col)
	{
		return m_rows[row][col];
	}

	public JS[] getRow(int row)
	{
		return m_rows[row];
	}

	public int getRowCount()
	{
		return rows;
	}

	public int getColCount()
	{
		return cols;
	}
}
