/*
 * Holds the latest balance pushed from the server, for client-side display; it starts at 0 until
 * the first sync arrives.
 */
package net.t.mosimple_money.economy;

public class ClientMoneyData {
    private static int clientBalance = 0;

    public static void setClientBalance(int balance) {
        clientBalance = balance;
    }

    public static int getClientBalance() {
        return clientBalance;
    }
}
