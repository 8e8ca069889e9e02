/*
 * Checks that lreplace turns each empty comma-separated token into one space, so ",,," becomes " ,
 * , , ".
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

//빈 token이 사라지지 않도록 빈칸을 넣어주는 규칙을 확인합니다.
public class LineReplaceTest {
    /**
     * Input and result pass through static fields, so set, call, read.
     */
    static String lreplace(String line) {
        LineReplace.line = line;
        LineReplace.lreplace();
        return LineReplace.line5;
    }

    @Test
    public void consecutiveCommasKeepEveryBlank() {
        assertEquals(" , , , ", lreplace(",,,"));
    }

    @Test
    public void leadingCommaKeepsFirstBlank() {
        assertEquals(" ,a", lreplace(",a"));
    }
}
