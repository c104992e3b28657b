package B;

import ZI.SS;
import ZI.S_2;

/**
 * The chart: work matrices and a sorting array its trendlines fit with, and the names it gives.
 */
public class II_2
{
	private final boolean scaleType;
	private final SS[] matrices = { new SS(), new SS(), new SS(), new SS() };
	private final S_2 sorted = new S_2(QI.class);

	/**
	 * usesScaleType: the chart places points by its x axis' scale (value or time) where the axis
	 * has one.
	 */
	II_2(boolean usesScaleType)
	{
		scaleType = usesScaleType;
	}

	/**
	 * The text of resource id with the arguments a and b. The resources' texts are hidden, so the
	 * text is made of the id and the arguments alone.
	 */
	String I(int id, String a, String b)
	{
		return "#" + id + "(" + a + ", " + b + ")";
	}

	/**
	 * The text of resource id with the text of resource id2 and a.
	 */
	String I(int id, int id2, String a)
	{
		return I(id, "#" + id2, a);
	}

	SS[] L()
	{
		return matrices;
	}

	S_2 D()
	{
		return sorted;
	}

	boolean usesScaleType()
	{
		return scaleType;
	}
}
