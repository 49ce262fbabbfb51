/*
 * Holds paging state for a list of space videos: whether more pages exist, the next page's size
 * and number, and the last avid seen. As a value type, it covers all four fields in equals,
 * hashCode and toString.
 */
package unnamed;

public final class SpaceVideoPage
{
    public final boolean hasNext;
    public final int nextWebPageNumber;
    public final int nextWebPageSize;
    public final long lastAvid;
    
    // each set bit of defaultsMask replaces the matching argument with its default
    public SpaceVideoPage(final boolean hasNext, final int nextWebPageSize, final int nextWebPageNumber, final long lastAvid, final int defaultsMask) {
        // Bit 1 defaults hasNext to true, bit 2 the page size to 20, bit 4 the page number to 1,
        // and bit 8 lastAvid to 0. Mask 6, for example, keeps the given hasNext and lastAvid but
        // uses size 20 and page 1.
        final boolean hasNextValue = (defaultsMask & 1) != 0 ? true : hasNext;
        final int pageSize = (defaultsMask & 2) != 0 ? 20 : nextWebPageSize;
        final int pageNumber = (defaultsMask & 4) != 0 ? 1 : nextWebPageNumber;
        final long avid = (defaultsMask & 8) != 0 ? 0L : lastAvid;
        this.hasNext = hasNextValue;
        this.nextWebPageSize = pageSize;
        this.nextWebPageNumber = pageNumber;
        this.lastAvid = avid;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpaceVideoPage)) {
            return false;
        }
        final SpaceVideoPage spaceVideoPage = (SpaceVideoPage)o;
        return this.hasNext == spaceVideoPage.hasNext && this.nextWebPageSize == spaceVideoPage.nextWebPageSize && this.nextWebPageNumber == spaceVideoPage.nextWebPageNumber && this.lastAvid == spaceVideoPage.lastAvid;
    }
    
    @Override
    public final int hashCode() {
        final int hasNext = this.hasNext ? 1231 : 1237;
        final int nextWebPageSize = this.nextWebPageSize;
        final int nextWebPageNumber = this.nextWebPageNumber;
        final long lastAvid = this.lastAvid;
        // Chains the fields with multiplier 31, folding the long to an int by XORing its high and
        // low halves.
        return (((hasNext * 31 + nextWebPageSize) * 31 + nextWebPageNumber) * 31 + (int)(lastAvid ^ lastAvid >>> 32));
    }
    
    @Override
    public final String toString() {
        return "SpaceVideoPage(hasNext=" + this.hasNext + ", nextWebPageSize=" + this.nextWebPageSize + ", nextWebPageNumber=" + this.nextWebPageNumber + ", lastAvid=" + this.lastAvid + ')';
    }
}
