/*
 * Reads a comma-separated text file line by line, replaces chosen fields with hex digests and
 * writes the result to a file named Hash_ plus the input's base name. LineReplace pads empty
 * fields so StringTokenizer keeps them, initDigest hashes or copies each token as the switch word
 * says, then LineReplace's second pass rewrites the joined line before it is written.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.security.MessageDigest;
import java.util.StringTokenizer;

///////////////////////////////////////////////////////////////////////////////////////
//메뉴에서 해쉬함수 선택시 처리루틴( 해쉬값 변환 )
class DigestImpl {
    byte[] orgDigest;
    public static String[] i2h = {"0", "1", "2", "3", "4", "5", "6", "7",
    "8", "9", "a", "b", "c", "d", "e", "f"};   //다이제스트에서 변환된 배열을 문자열로 바꿀때 사용되는 스트링 배열

    public static String toHexString(byte b){
        // Masking before shifting keeps the index in 0..15 despite sign extension: (byte)0xA7
        // gives 10, "a", and 7, so "a7".
        return i2h[(b & 0xf0) >> 4] + i2h[b & 0x0f];       
    }
    public static String toHexString(byte[] b){
        String str = "";
        for(int i=0;i<b.length;i++){
            str += toHexString(b[i]);
        }
        return str;
    }
    void initDigest(String cmd, String fileName,String filePod){
    try{
        MessageDigest msgd = MessageDigest.getInstance(cmd);

        File f = new File(fileName);
        BufferedReader bin = new BufferedReader(new FileReader(f));


        // pod is the directory length without a trailing separator, so pod+1 skips the separator:
        // "/tmp" and "/tmp/a.csv" give pod 4 and "Hash_a.csv".
        int pod=filePod.endsWith(File.separator)?filePod.length()-1:filePod.length();

        String answer = "Hash_";
        //원래의 파일이름 앞에 "Hash_" 붙여주고,그 이외의 이름은 그대로 복사합니다.
        //filePod - 파일이 들어있는 디렉토리 경로
        
        answer=answer+fileName.substring(pod+1);

        
        // The relative name puts the output in the working directory, and false truncates an
        // existing file.
        File f2 = new File(answer);
        BufferedWriter bout = new BufferedWriter(new FileWriter(f2, false));
        String ss="";

        while(bin.ready()) //파일에서 메세지를 일어옵니다.
        {
            // 메세지에서 1과0을 비교해 다이제스트를 할 것인지 정하는 sw 스위칭 워드입니다.
            String sw="0000101100100000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
            
            // LineReplace's fields are static, so lr passes values through shared state; lreplace
            // must run before line5 is read.
            LineReplace lr = new LineReplace();
            lr.line = bin.readLine();
            lr.wMessage = "";
            lr.lreplace();

            StringTokenizer st2 = new StringTokenizer(lr.line5,",");
            while(st2.hasMoreTokens()){
                String siw="";
                
                siw=sw.substring(0,1);
        
                if(siw.equals("1"))
                {
                    msgd.update(st2.nextToken().getBytes());

                    // digest() also resets msgd, so each hash covers one token only.
                    ss = toHexString(msgd.digest());
                    lr.wMessage+=ss+",";  
                }
                else if(siw.equals("0"))
                { 
                lr.wMessage+=st2.nextToken()+",";
                }

                sw=sw.substring(1);

            }

            lr.lreplace2();
           
            // Drops the comma after the last token; Math.max keeps the end index at 0 for an empty
            // line.
            bout.write(lr.wMessage2.substring(0,Math.max(lr.wMessage2.length()-1,0)));
            bout.newLine();      
        }
        bin.close();
        bout.close();
    }catch(Exception e){e.printStackTrace();}
   }
}
