//실제로 메세지를 읽어오면서 메세지 중 필요한 부분만 수정하여 환원시켜줍니다
class LineReplace {

//해당 라인이 해당하는 메세지입니다.
public static String line;
/**
 * These fields are static, so every instance shares them.
 */
public static String line5;
public static String wMessage;
public static String wMessage2;

public static void lreplace(){
	//message에서 '" " '- 와 같이 특수문자로 둘러쌓여진 ' '을 ;로 바꾸어주고,
	//모두 ;를 다시 null 스트링으로 대치시켜줍니다.
	line5=line.replace('\"',';');
	// Together with the previous line, this strips quotes and any existing semicolons.
	line5=line5.replaceAll(";","");

	//,,와 같이 2번연속 나오는 ,때문에 tokenizer를 돌릴때 token값이 중간에 삭제되버리는 경우가 생깁니다.
	//예를 들어 '시작 - - - - 끝'에 빈 token을 입력해 주면 '시작 , , , ,끝' 에서 ,,와 같은 경우가
	//없으므로 token에 빈값이 들어가지 않아 결국에는 '시작,끝'과 같이 들어가게 되고 빈칸 1개가 삭제되서 들어가게됩니다.
	//이것을 막기 위하여 수정해 줍니다. ',,'를 ',빈공간,'로 수정해 줍니다.
	line5=line5.replaceAll(",,",", ,");
	// A second pass is needed because matches don't overlap: ",,," becomes ", ,," and then ", ,
	// ,".
	line5=line5.replaceAll(",,",", ,");

	//문자열이 ,로 시작하면 token에 빈값이 '가장 처음'에 들어가기 때문에 한칸띄워주어야 합니다.
	if(line5.startsWith(",")){
		line5=" "+line5;
	}
	//,로 끝나면 '가장 마지막' 빈 token이 사라지기 때문에 한칸 붙여주어야 합니다.
	if(line5.endsWith(",")){
		line5=line5+" ";
	}
}

//빈칸 token의 해쉬값과 빈칸을 지워줍니다.
public static void lreplace2()
 {
	wMessage2 = wMessage.replaceAll("b858cb282617fb0956d960215c8e84d1ccf909c6"," ");
	// Only a token that is just that blank is emptied; spaces inside copied tokens stay.
	wMessage2 = wMessage2.replaceAll("(?<=^|,) ,",",");
 }
}
