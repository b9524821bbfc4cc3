package com.melletia.motion;

/** A sheet size for the printed exposure sheet; width and height in inches. */
final class PaperSize
{
	static final PaperSize[] SIZES = {
		new PaperSize("Letter", 8.5, 11.0),
		new PaperSize("Legal", 8.5, 14.0),
		new PaperSize("Tabloid", 11.0, 17.0),
		new PaperSize("A4", 8.27, 11.69),
		new PaperSize("A3", 11.69, 16.54),
	};

	final String name;
	final double width;
	final double height;

	PaperSize(String name, double width, double height)
	{
		this.name = name;
		this.width = width;
		this.height = height;
	}

	/** The size whose width and height match the scene's, or null. */
	static PaperSize find(double width, double height)
	{
		for(int i = 0; i < SIZES.length; i++)
		{
			// Matches within 0.01 inch per side, so A4 as 8.27 x 11.69 is found; a size given
			// rotated is not.
			if(Math.abs(SIZES[i].width - width) < 0.01 && Math.abs(SIZES[i].height - height) < 0.01)
				return SIZES[i];
		}
		return null;
	}

	public String toString()
	{
		return name;
	}
}
