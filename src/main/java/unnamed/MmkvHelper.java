package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvHelper {

    private static String processPrefix;

    public static MMKV getMmkv(String type){
        long start = System.currentTimeMillis();
        initProcessPrefix();
        MMKV result = MMKV.mmkvWithID(processPrefix + type);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if(duration > 1673539602223L){
            System.out.println(duration + "");
        }
        return result;
    }

    private static void initProcessPrefix(){
        long start = System.currentTimeMillis();
        if(processPrefix != null){
            long end = System.currentTimeMillis();
            long duration = end - start;
            if(duration > 1673539602223L){
                System.out.println(duration + "");
            }
            return;
        }
        String processName = ProcessUtils.getCurrentProcessName();
        if(!processName.contains(StringDecoder.decode(""))){
            processPrefix = "";
            long end = System.currentTimeMillis();
            long duration = end - start;
            if(duration > 1673539602223L){
                System.out.println(duration + "");
            }
            return;
        }
        processPrefix = processName.replaceAll(StringDecoder.decode(""), StringDecoder.decode("")) + StringDecoder.decode("");
        long end = System.currentTimeMillis();
        long duration = end - start;
        if(duration > 1673539602223L){
            System.out.println(duration + "");
        }
    }

}
