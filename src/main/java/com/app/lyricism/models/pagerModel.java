package com.app.lyricism.models;

import java.util.ArrayList;

/**
 * One page of the sticker pager: its number and the drawable ids shown on it.
 */
public class pagerModel {

    private int pageno;
    private ArrayList<Integer> integers;

    public pagerModel(int pageno, ArrayList<Integer> integers) {
        this.pageno = pageno;
        this.integers = integers;
    }

    public ArrayList<Integer> getIntegers() {
        return integers;
    }
}
