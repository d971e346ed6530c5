/*
 * Splits a list into consecutive groups of groupSize elements, with the last group holding any
 * remainder, and prints each group to standard output.
 */
package com.peldetix.fengmi.utils.splicearrayss;

import java.util.ArrayList;
import java.util.List;

public class SpliceArrayssUtils {

    /***
     *  把集合list 每n个元素作为一组；
     */
    public static<T> List<List<T>> spliceArrays(List<T> mSielLiveDetailResps, int groupSize)    {
        // Bad input returns null, not an empty list. An empty list gives zero groups.
        if(mSielLiveDetailResps == null || groupSize < 1){
            return null;
        }
        int size = mSielLiveDetailResps.size();
        int datasize;
        // Ceiling division: size 7 with groupSize 3 gives 3 groups.
        if(size % groupSize == 0){
            datasize = size/groupSize;
        }else{
            datasize = size/groupSize+1;
        }
        List<List<T>> groups = new ArrayList<>();
        for(int i=0;i<datasize;i++){
            int fromIndex = i * groupSize;
            // The last group ends at size, so in the example above it holds only index 6.
            int toIndex = (i == datasize-1) ? size : (i+1) * groupSize;
            // subList returns views backed by the source list, so later changes to that list show
            // through these groups.
            List<T> list = mSielLiveDetailResps.subList(fromIndex, toIndex);
            groups.add(list);
            System.out.println(list);
        }

        return groups;
    }

}
