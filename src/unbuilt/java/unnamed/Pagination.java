/*
 * Holds a page number clamped to no less than 0, a page size that falls back to DEFAULT_PAGE_SIZE
 * when not positive, and an optional array of sort orders; PageBounds turns page and size into an
 * offset and limit pair.
 */
package unnamed;

import java.util.Arrays;

public class Pagination {

    public static final int DEFAULT_PAGE_SIZE = 20;
    private int page;
    private int pageSize;
    private SortOrder[] order;

    public Pagination(int page, int pageSize) {
        this.page = page < 0 ? 0 : page;
        // A size of 0 or below, such as -5, becomes 20.
        this.pageSize = pageSize <= 0 ? DEFAULT_PAGE_SIZE : pageSize;
    }

    public Pagination(int page, int pageSize, SortOrder sortOrder) {
        this(page, pageSize);
        this.order = new SortOrder[]{sortOrder};
    }

    public void setPage(final int page) {
        this.page = page < 0 ? 0 : page;
    }

    /**
     * use {@link #getPageSize()}
     */
    @Deprecated
    public int getPageSizeLegacy() {
        return this.getPageSize();
    }

    /**
     * use {@link #setPageSize(int)}
     */
    @Deprecated
    public void setPageSizeLegacy(int pageSize) {
        this.setPageSize(pageSize);
    }

    public int[] getRange() {
        // Recomputed on every call from the current page and size, so getOffset and getLimit each
        // compute it afresh.
        return PageBounds.toOffsetLimit(page, pageSize);
    }

    /**
     * same as {@link #getRange()}[0]
     */
    public int getOffset() {
        int[] range = this.getRange();
        return range[0];
    }

    /**
     * same as {@link #getRange()}[1]
     */
    public int getLimit() {
        int[] range = this.getRange();
        return range[1];
    }

    public void setOrder(SortOrder... order) {
        if (this.order != null) {
            // Merges the new orders with those already held; replaceOrder discards them instead.
            this.order = ArrayUtils.combine(this.order, order);
        } else {
            // With nothing held yet, the passed array itself is kept, not a copy.
            this.order = order;
        }
    }

    public void replaceOrder(SortOrder... order) {
        this.order = order;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public SortOrder[] getOrder() {
        return order;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize <= 0 ? DEFAULT_PAGE_SIZE : pageSize;
    }


    @Override
    public String toString() {
        // Prints order=null when no order was ever set.
        return "Page [page=" + page + ", pageSize=" + pageSize + ", order=" + Arrays.toString(order) + "]";
    }

}
