/*
 * Shortens numbers for display by choosing the largest power-of-thousand scale the magnitude
 * reaches. It divides by that scale and appends either a Russian word or an FE energy unit. Both
 * public formatters hand the division and rounding to format.
 */
package ru.welmevel.infinitech.core.util;

/**
 * Форматтер больших чисел.
 */
public class NumberFormatter {

    /**
     * Переводит большое число в короткое обозначение.
     */
    public static String formatNumber(int number) {
        long absNumber = Math.abs(number);

        if (absNumber >= 1_000_000_000_000L) {
            return format(number, 1_000_000_000_000.0, "трлн.");
        } else if (absNumber >= 1_000_000_000L) {
            // Example: 1,500,000,000 divides to 1.5 and gives "1.5 млрд.".
            return format(number, 1_000_000_000.0, "млрд.");
        } else if (absNumber >= 1_000_000L) {
            return format(number, 1_000_000.0, "млн.");
        } else if (absNumber >= 1_000L) {
            // Example: 1,234 gives 1.234, which prints as "1.2 тыс."; 2,000 gives exactly 2.0,
            // which prints as "2 тыс.".
            return format(number, 1_000.0, "тыс.");
        } else {
            // Below one thousand in magnitude the number prints unchanged, with no suffix.
            return String.valueOf(number);
        }
    }

    /**
     * Переводит большое число тоже в короткое обозначение но совместно с
     * обозначением энергии.
     */
    public static String formatEnergyNumber(int number) {
        long absNumber = Math.abs(number);

        if (absNumber >= 1_000_000_000_000L) {
            return format(number, 1_000_000_000_000.0, "TFE");
        } else if (absNumber >= 1_000_000_000L) {
            return format(number, 1_000_000_000.0, "GFE");
        } else if (absNumber >= 1_000_000L) {
            return format(number, 1_000_000.0, "MFE");
        } else if (absNumber >= 1_000L) {
            return format(number, 1_000.0, "kFE");
        } else {
            // Small energy values keep the unit after a space, so 500 gives "500 FE".
            return number + " FE";
        }
    }

    /**
     * Divides number by divisor, prints a whole result without decimals and any other result with
     * one decimal place, then appends the suffix after a space; String.format uses the default
     * locale, so the separator may be a comma.
     */
    public static String format(long number, double divisor, String suffix) {
        double value = number / divisor;

        String result;
        // Only exact whole quotients drop the decimal; 1,999,999 / 1,000,000 = 1.999999 is not
        // whole, so it prints as "2.0".
        if (value % 1 == 0) {
            result = String.format("%.0f", value);
        } else {
            result = String.format("%.1f", value);
        }

        return result + " " + suffix;
    }
}
