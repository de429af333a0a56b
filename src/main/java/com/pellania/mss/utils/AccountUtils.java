package com.pellania.mss.utils;

import com.pellania.mss.bean.AccountBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AccountUtils {

    /**
     * 保存账号
     * @param acc 账号
     */
    public static void saveAccList(AccountBean acc){
        String accountList = SpUtils.decodeString("accList");
        // An absent or empty value starts a new list holding only acc.
        if (!StringUtils.isEmpty(accountList)){
            List<AccountBean> accList = new Gson().fromJson(accountList, new TypeToken< List<AccountBean> >(){}.getType());
            boolean isUpdate = false;
            for (int i = 0; i < accList.size(); i++){
                // Clear every flag so only the entry matching acc's id ends up checked; a newly
                // appended acc keeps its own flag.
                accList.get(i).setCheck(false);
                if (accList.get(i).getId().equals(acc.getId())){
                    isUpdate = true;
                    accList.get(i).setCheck(true);
                    accList.get(i).setName(acc.getName());
                    accList.get(i).setToken(acc.getToken());
                    accList.get(i).setRefreshToken(acc.getRefreshToken());
                    accList.get(i).setHeader(acc.getHeader());
                }
            }
            if (!isUpdate){
                // Trimming happens only when a new account is added to more than five, so the list
                // can hold six: six stored, the first is removed, and the new one brings it back to six.
                if (accList.size() > 5){
                    accList.remove(0);
                }
                accList.add(acc);
            }
            String list = new Gson().toJson(accList);
            SpUtils.getInstance().encode("accList", list);
        }else{
            List<AccountBean> accList = new ArrayList<>();
            accList.add(acc);
            String list = new Gson().toJson(accList);
            SpUtils.getInstance().encode("accList", list);
        }
    }

    /**
     * 保存账号列表
     * @param accList 账号列表
     */
    public static void saveAllAcc(List<AccountBean> accList){
        SpUtils.getInstance().removeValueForKey("accList");
        String value = new Gson().toJson(accList);
        SpUtils.getInstance().encode("accList", value);
    }

    /**
     * 读取账号列表
     * @return 账号列表
     */
    public static List<AccountBean> getAccList(){
        String accList = SpUtils.decodeString("accList");
        // Gson yields null when nothing is stored, so callers get null rather than an empty list.
        return new Gson().fromJson(accList, new TypeToken< List<AccountBean> >(){}.getType());
    }
}
