package com.evmetro.znj.util;

/**
 * Text helpers for display.
 */
public class Tool {

    /** The phone number with its middle four digits hidden: 138****5678. */
    public static String getPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A card or ID number with all but its first and last four characters hidden. */
    public static String getNumber(String number) {
        if (number == null || number.length() <= 8) {
            return number;
        }
        StringBuilder masked = new StringBuilder(number.substring(0, 4));
        for (int i = 8; i < number.length(); i++) {
            masked.append('*');
        }
        return masked.append(number.substring(number.length() - 4)).toString();
    }
}
