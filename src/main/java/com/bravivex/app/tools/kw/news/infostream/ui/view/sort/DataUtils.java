package com.bravivex.app.tools.kw.news.infostream.ui.view.sort;

import java.util.List;

/**
 * @Description: 类描述（集合转换）
 */
public class DataUtils {
    /**
     * list循环转换left
     */
    public static void leftStepList(int k, List list) {
        // Rotates left by k+1 with three reversals, for k from 0 to size-1. For abcde with k=1:
        // bacde, then baedc, then cdeab.
        int endK = list.size() - 1;
        reverseList(0, k, list);
        reverseList(k + 1, endK, list);
        reverseList(0, endK, list);
    }

    /**
     * 反转转换list
     */
    public static void reverseList(int i, int j, List list) {
        // abcd  i = 0，j = 3  次数为 2
        // abcd  i = 1，j = 3  次数为 1
        // abcde  i = 1，j = 4  次数为 2
        // ((j+1) -i)/2 = 反转次数
        //如果i ==0,j==list.size - 1 则可以直接简化为for(int i = 0 i < (size / 2), i~)
        int m = (j + 1 - i) / 2;
        for (int n = 0; n < m; n++) {
            Object temp = list.get(i + n);
            list.set(i + n, list.get(j - n));
            list.set(j - n, temp);
        }
    }

    /**
     * list循环转换right
     */
    public static void rightStepList(int k, List list) {
        // Rotates right by k+1. For abcde with k=1: abced, then cbaed, then deabc.
        int endK = list.size() - 1;
        reverseList(endK - k, endK, list);
        reverseList(0, endK - k - 1, list);
        reverseList(0, endK, list);
    }
}
