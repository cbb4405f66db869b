/*
 * Stores a grid of byte cells, indexed row first, and renders it as text with two characters per
 * cell and one line per row.
 */
package app.grid;

public final class BitMatrix {

    /**
     * Indexed as rows[y][x]: the outer array has height entries, each holding width bytes.
     */
    public final byte[][] rows;

    public final int width;
    public final int height;

    public BitMatrix(final int width, final int height) {
        this.rows = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte getCell(final int x, final int y) {
        return rows[y][x];
    }

    public final void setCell(final int x, final int y, final int color) {
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 257 stores
        // 1.
        rows[y][x] = (byte) color;
    }

    /**
     * The column comes first and the row last, with the flag between them; true stores 1 and false
     * stores 0.
     */
    public final void setFlag(final int x, final boolean flag, final int y) {
        rows[y][x] = (byte) (flag ? 1 : 0);
    }

    @Override
    public final String toString() {
        // This is only the starting capacity (two characters per cell plus 2); the builder grows
        // if the row newlines need more room.
        final StringBuilder stringBuilder = new StringBuilder((width * 2 * height) + 2);
        for (int y = 0; y < height; y++) {
            final byte[] row = rows[y];
            for (int x = 0; x < width; x++) {
                // Each cell prints as a space plus its digit, so the row 0,1,5 becomes " 0 1  ".
                switch (row[x]) {
                    case 0:
                        stringBuilder.append(" 0");
                        break;
                    case 1:
                        stringBuilder.append(" 1");
                        break;
                    default:
                        // Cells that are neither 0 nor 1 are printed blank
                        stringBuilder.append("  ");
                        break;
                }
            }
            stringBuilder.append('\n');
        }
        return stringBuilder.toString();
    }

}
