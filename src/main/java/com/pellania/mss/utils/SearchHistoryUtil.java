/*
 * Keeps recent search words as one comma-joined string under "search_history" in SpUtils, newest
 * first. savaSearchWord loads and splits this string, removes an earlier copy of the word, and
 * puts the word at the front. It then trims the list to 10 and writes each word back followed by a
 * comma. getSearchHistory splits the same string back into a list. Because String.split drops
 * trailing empty strings, "a,b," reads back as [a, b]. A word that contains a comma reads back as
 * several entries.
 */
package com.pellania.mss.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryUtil {

    public static void  savaSearchWord(String text){

        // SpUtils.decodeString returns "" for a missing key, which splits into the single entry
        // [""].
        String  storeText =  SpUtils.getInstance().decodeString("search_history");
        //已经存在搜索历史
        if (storeText!=null){
           String[]  strings = storeText.split(",");
           List<String> list = new ArrayList<>(Arrays.asList(strings));
            if (list.size()>0){
                //历史中有相同搜索词->先移除再添加
                for (int i = 0; i < list.size(); i++) {
                        // text must not be null. Only the first equal entry is removed, which
                        // keeps each word at most once.
                        if( text.equals(list.get(i))){
                            list.remove(i);
                            break;
                        }
                }
                //添加到历史
                list.add(0,text);
                // Only one word is added per call, so removing a single entry keeps the list at 10
                // or fewer.
                if (list.size()>10){
                    //大于10条 移除最后一条
                    list.remove(list.size()-1);
                }
                //重新加入sp
                StringBuilder sb = new StringBuilder("");
                // Every word gets a trailing comma. For example, [b, a] is stored as "b,a,".
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i)+",");
                }
                //存入历史
                SpUtils.getInstance().encode("search_history",sb.toString());
            }else {
                //列表无数据直接添加
                SpUtils.getInstance().encode("search_history",text);
            }
        }else {
            //不存在历史直接添加
            SpUtils.getInstance().encode("search_history",text);

        }
        Log.e("search_history","搜索历史记录:"+ SpUtils.getInstance().decodeString("search_history"));
    }

    public static List<String> getSearchHistory(){
        String  storeText =  SpUtils.getInstance().decodeString("search_history");
        //已经存在搜索历史
        if (storeText!=null){
            String[]  strings = storeText.split(",");
            List<String> list = new ArrayList<>(Arrays.asList(strings));
            // An empty stored string splits into [""], and that placeholder is cleared so callers
            // get an empty list.
            if (list.size()==1&&list.get(0).equals("")){
                //移除空数据
                list.clear();
            }
            return list;
        }else {
            return new ArrayList<>();
        }
    }
}
