/*
 * Holds a record count, a one-based page number and a page size, and derives the zero-based
 * offset, last record index and page counts from them. Each derived value is recomputed from the
 * current fields on every call, so setters take effect immediately.
 */
package app.util3;

import java.io.Serializable;

import util2.StringDecoder;

public class Pagination implements Serializable {
	private Long numOfRecords = 0L;
	private Integer page = 1;
    private Long pageSize = 15L;
    public Pagination () {}

	public long getOffset() {
		// The offset is clamped into 0..numOfRecords-1: page 3 of size 15 with 20 records gives
		// 30, clamped to 19; with no records it becomes 0.
		long offset = (getPage() - 1) * getPageSize();
		offset = Math.min(getNumOfRecords() - 1, offset);
		offset = Math.max(offset < 0 ? 0 :offset, 0);
		return offset;
	}
	public long getLastRecordIndex() {
        // For offset 15, size 15 and 20 records this gives min(29, 19) = 19.
        return Math.min(getOffset() + getPageSize() - 1, getNumOfRecords() - 1);
    }
	public long getTotalPages() {
		// This is ceiling division: 30 records at 15 per page give 2, 31 give 3, and 0 give 0. A
		// zero page size throws ArithmeticException.
		long total = numOfRecords / pageSize;
        if (numOfRecords % pageSize == 0)
            total--;
        return total + 1;
	}

	public Pagination(final Long numOfRecords) {
		super();
		this.numOfRecords = numOfRecords;
	}

	public Pagination(final Long numOfRecords, final Integer currentPage) {
		super();
		this.numOfRecords = numOfRecords;
		this.page = currentPage;
	}

	public Pagination(final Long numOfRecords, final Integer currentPage,final Long pageSize) {
		super();
		this.numOfRecords = numOfRecords;
		this.page = currentPage;
		this.pageSize = pageSize;
	}

	public int getFirstPage() {
		return 1;
	}

	public int getNextPage() {
		return getPage() + 1;
	}

	public Long getNumOfRecords() {
		return numOfRecords;
	}

	public Integer getPage() {
		return page;
	}

	public Long getPageSize() {
		return pageSize;
	}

	public int getPreviousPage() {
		return getPage() - 1;
	}

	public boolean hasNextPage() {
	    // True when records remain after this page's last index.
	    return (numOfRecords - 1 > getLastRecordIndex());
	}

	public boolean isOffsetPastPageSize() {
		return getOffset() + 1 > getPageSize();
	}

	public boolean hasMultiplePages() {
		return getNumOfRecords().longValue() != 0L && getNumOfRecords() > getPageSize();
	}

	public void setNumOfRecords(final Long nbrOfRecords) {
		this.numOfRecords = nbrOfRecords;
	}

	public void setPage (final Integer currentPage) {
	    // A null argument is ignored and the current value is kept.
	    if (currentPage != null)
	        this.page = currentPage;
	}

	public void setPageSize(final Long pageSize) {
	    if (pageSize != null)
	        this.pageSize = pageSize;
	}

	@Override
	public String toString() {
		final String s = new StringBuilder().
				append(StringDecoder.decode("", "")).append(getNumOfRecords()).
				append(StringDecoder.decode("", "")).append(getPageSize()).toString();
		return s;
	}
}
