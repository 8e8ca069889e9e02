/*
 * Shows a window with an Open File button; choosing a file hands its path and parent directory to
 * DigestImpl, which writes a SHA1-hashed copy.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;

/////////////////////////////////////////////////////////////////////////////////////
//파일이름 선택 후 SHA1 해쉬로 변환
public class Hash extends JFrame{ 
    JLabel imageLabel;

    public Hash(String name){ 
        super(name);
        imageLabel = new JLabel();
        getContentPane().add(imageLabel, BorderLayout.CENTER);

        JButton openBtn = new JButton("Open File");
        openBtn.addActionListener(new OpenAction());
        getContentPane().add(openBtn, BorderLayout.SOUTH);
    }

    public static void main(String[] args){ 
        JFrame frame = new Hash("HASH"); 
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); 
        frame.pack(); 
        frame.setVisible(true); 
    } 

    class OpenAction extends AbstractAction{ 
        JFileChooser fc = new JFileChooser();

        OpenAction() { 
            fc.setMultiSelectionEnabled(false);
        }

    public void actionPerformed(ActionEvent e) { 
        // The dialog is modal, so the code below runs only after it closes; cancelling skips
        // hashing.
        int returnVal = fc.showDialog(Hash.this, "Select FILE");

        if (returnVal == JFileChooser.APPROVE_OPTION){ 
            String cmd;
            String fileName;
            String filepod;

            // cmd is the algorithm name handed to MessageDigest.getInstance.
            cmd="SHA1";
            fileName =fc.getSelectedFile().getPath(); //파일경로 가져오기
            // initDigest cuts this directory and the separator after it off the path to form the output name.
            filepod=fc.getSelectedFile().getParent();

            DigestImpl di=new DigestImpl(); // 변환할 해쉬함수를 전달하면서 DigestImpl로 넘어감.
            // initDigest runs on the Swing event thread, so the window stays unresponsive until
            // the whole file is written, and errors are only printed to standard error.
            di.initDigest(cmd,fileName,filepod);         
        }
    }
 }
}   //Hash class
