package com.evmetro.znj.mine.settings.bank;

/**
 * One of the user's bank cards. Card type 1 is a debit card, 2 a credit card.
 */
public class BankCard {

    private String bankName;
    private int cardType;
    private String cardNo;

    public String getBankName() {
        return bankName;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCardNo() {
        return cardNo;
    }
}
