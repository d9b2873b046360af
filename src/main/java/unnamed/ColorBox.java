/*
 * Describes a contiguous slice, firstIndex through lastIndex, of the mapper's indices array. Each
 * entry of that array is a 15-bit color with five bits per channel and red highest. shrink rescans
 * the slice to recompute each channel's minimum and maximum, and sums population from the mapper's
 * counts, which are indexed by color. The constructor runs shrink once, and it must run again
 * after lastIndex changes.
 */
package unnamed;

public final class ColorBox {
    public final int firstIndex;
    public int lastIndex;
    public int population;

    // Min
    public int minBlue;
    public int minGreen;
    public int minRed;
    // Max
    public int maxBlue;
    public int maxGreen;
    public int maxRed;

    public final GenericMapper mapper;

    public ColorBox(GenericMapper mapper, int firstIndex, int lastIndex) {
        this.mapper = mapper;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        shrink();
    }

 

    /**
     * Recompute the boundaries of this box
     */
    public final void shrink() {
        GenericMapper map = this.mapper;
        int[] histoSub = (int[]) map.indices;
        int[] histoId = (int[]) map.counts;
        int count = 0;

        this.maxRed = Integer.MIN_VALUE;
        this.minRed = Integer.MAX_VALUE;
        this.maxGreen = Integer.MIN_VALUE;
        this.minGreen = Integer.MAX_VALUE;
        this.maxBlue = Integer.MIN_VALUE;
        this.minBlue = Integer.MAX_VALUE;

        // An empty slice, where firstIndex is above lastIndex, leaves each minimum at
        // Integer.MAX_VALUE, each maximum at Integer.MIN_VALUE and population at 0.
        for (int i = this.firstIndex; i <= this.lastIndex; i++) {
            int color = histoSub[i];
            count += histoId[color];

            // 5 bits per component
            int r = (color >> 10) & 0x1F;
            int g = (color >> 5) & 0x1F;
            int b = color & 0x1F;

            if (r > this.maxRed) this.maxRed = r;
            if (r < this.minRed) this.minRed = r;

            if (g > this.maxGreen) this.maxGreen = g;
            if (g < this.minGreen) this.minGreen = g;

            if (b > this.maxBlue) this.maxBlue = b;
            if (b < this.minBlue) this.minBlue = b;
        }

        this.population = count;
    }

    /**
     * @return Volume of the box
     */
    public final int volume() {
        // Each extent is inclusive: red 3..7, green 0..0 and blue 10..11 give 5 * 1 * 2 = 10.
        return (this.maxRed - this.minRed + 1) * (this.maxGreen - this.minGreen + 1) *
                (this.maxBlue - this.minBlue + 1);
    }
}
