/*
 * Runs a two-level console menu until option 3 is chosen at the top. The outer loop prints
 * OgrenciIslemler.Menu and opens either the student or the course submenu. Each submenu loops on
 * its own flag and sends each numbered choice to the OgrenciIslemler or DersIslemler method for
 * that task. When the back option clears the flag, control returns to the top menu. All data lives
 * in the static repositories of those two classes, so it persists across submenu visits but only
 * for the life of the process.
 */
import java.util.Scanner;

public class Main {
     static Scanner scn = new Scanner(System.in);
     static OgrenciIslemler ogrenciİslemler = new OgrenciIslemler();
     static DersIslemler dersIslemler = new DersIslemler();


    public static void main(String[] args) {

        boolean programStatus = true;
        while (programStatus){
            ogrenciİslemler.Menu();
            // nextInt throws InputMismatchException on a non-numeric token, and nothing here
            // catches it.
            int programSelected = scn.nextInt();
            switch (programSelected){
                case 1:
                    boolean ustmenu = true;
                    // Stays in the student submenu until 7 clears ustmenu; the break that follows
                    // the loop leaves the outer switch, not the outer loop.
                    while (ustmenu){
                        ogrenciİslemler.OgrenciMenu();
                        int secilenislem=scn.nextInt();
                        switch (secilenislem){
                            case 1:
                                ogrenciİslemler.add();
                                break;
                            case 2:
                                ogrenciİslemler.delete();
                                break;
                            case 3 :
                                ogrenciİslemler.list();
                                break;
                            case 4:
                                ogrenciİslemler.DerseKaydet();
                                break;
                            case 5:
                                ogrenciİslemler.vizefinal();
                                break;
                            case 6:
                                ogrenciİslemler.Transkript();
                                break;
                            case 7:
                                ustmenu=false;
                                break;
                            default:
                                System.out.println("Tanımsız Değer Girildi");
                        }

                    }
                    break;

                case 2:
                    boolean derscikis = true;
                    // Same pattern for courses, with 5 as the way back up.
                    while (derscikis){
                        dersIslemler.DersMenu();
                        int secim=scn.nextInt();
                        switch (secim){
                            case 1:
                                dersIslemler.add();
                                break;
                            case 2:
                                dersIslemler.delete();
                                break;
                            case 3:
                                dersIslemler.list();
                                break;
                            case 4:
                                dersIslemler.ogrencilistele();
                                break;
                            case 5:
                                derscikis=false;
                                break;
                            default:
                                System.out.println("Tanımsız Değer Girildi");
                        }


                    }
                    break;
                case 3 :
                    // programStatus is always true at this point, so the negation sets it false
                    // and the while loop exits after this pass.
                    programStatus = !programStatus;
                    break;
                default:
                    System.out.println("Hatalı Tuşlama Yaptınız!!!");


            }

        }


    }

}
