package de.torbenia.utils;

import java.time.LocalDate;
import java.time.Month;

/**
 * Steuer-Hilfsklasse
 *
 */
public class SteuerUtil {

    /**
     * The enclosing class should not be instantiated.
     */
    private SteuerUtil() {
    }

    /**
     * The reduced-rate window; only getUmsatzsteuerByDate reads these dates here.
     */
    public static final LocalDate CORONA_START = LocalDate.of(2020, Month.JULY, 1);
    public static final LocalDate CORONA_ENDE = LocalDate.of(2020, Month.DECEMBER, 31);

    /**
     * Liefere Umsatzsteuer in Abhängigkeit des Buchungs-Datums zurück
     *
     * Berücksichtigung des Zeitraums, in dem der Umsatzsteuer-Satz
     * abweichend bei 16% liegt.
     *
     * @param buchungsDatum LocalDate
     * @return double
     */
    public static double getUmsatzsteuerByDate(final LocalDate buchungsDatum) {
        // Both bounds are inclusive: 2020-07-01 and 2020-12-31 give 16, while 2020-06-30 and
        // 2021-01-01 give 19.
        if (!buchungsDatum.isBefore(CORONA_START) && !buchungsDatum.isAfter(CORONA_ENDE)) {
            return Constants.CORONA_UST;
        } else {
            return Constants.DEFAULT_UST;
        }
    }
}
