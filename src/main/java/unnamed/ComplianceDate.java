/*
 * Wraps an ISO local date, with a floor at DEFAULT_DATE. No date below DEFAULT_DATE is ever held,
 * and equality and hashing go by the date alone.
 */
package unnamed;

import java.time.LocalDate;

public final class ComplianceDate {
    public static final String DEFAULT_DATE = "2023-07-05";
    private static final LocalDate DEFAULT_DATE_VALUE;

    static {
        LocalDate localDateParse = LocalDate.parse(DEFAULT_DATE);
        DEFAULT_DATE_VALUE = localDateParse;
    }

    public final LocalDate complianceDate;

    /**
     * LocalDate.parse throws on null or malformed text. Any earlier date is raised to
     * DEFAULT_DATE, while DEFAULT_DATE itself or a later date is kept as parsed.
     */
    public ComplianceDate(String date) {
        LocalDate parsed = LocalDate.parse(date);
        // Dates earlier than the default compliance date fall back to the default.
        if (parsed == null || parsed.isBefore(DEFAULT_DATE_VALUE)) {
            parsed = DEFAULT_DATE_VALUE;
        }
        this.complianceDate = parsed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComplianceDate)) {
            return false;
        }
        ComplianceDate other = (ComplianceDate) obj;
        return Checks.equal(this.complianceDate, other.complianceDate);
    }

    @Override
    public int hashCode() {
        return this.complianceDate.hashCode();
    }

    @Override
    public String toString() {
        return "ComplianceDate(complianceDate=" + this.complianceDate + ")";
    }
}
