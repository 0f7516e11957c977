/*
 * Drives the student side of the menu and the links between students and courses. Students live in
 * the static OgrenciRepository ogrenciRepository and courses in DersIslemler.derslerRepository.
 * Enrollment appends a course Id to the student's DersId and decrements that course's kontenjan.
 * vizefinal stores midterm and final marks on the Ogrenci per course. Transkript turns those marks
 * into a weighted score and letter grade for every course in a student's DersId. Grades can only
 * be entered for an enrolled student, so the working order is: add student and course,
 * DerseKaydet, vizefinal, then Transkript.
 */
import java.time.LocalDate;
import java.util.Scanner;

public class OgrenciIslemler {


    static Scanner scn = Main.scn;

    /**
     * Shared across instances and also read by DersIslemler.ogrencilistele.
     */
    static OgrenciRepository ogrenciRepository= new OgrenciRepository();


    // ilk menü işlemleri
    public void Menu(){
        System.out.println("------------------");
        System.out.println("Öğrenci İşlemleri Sistemi");
        System.out.println("------------------");
        System.out.println("Öğrenci (1)");
        System.out.println("Dersler (2)");
        System.out.println("Programdan Çıkış (3)");
        System.out.print("Seçim: ");
    }


    // öğrenci menü işlemleri
    public void OgrenciMenu(){
        System.out.println("------------------");
        System.out.println("Öğrenci İşlemleri");
        System.out.println("------------------");
        System.out.println("Öğrenci Ekle (1)");
        System.out.println("Öğrenci Sil (2)");
        System.out.println("Öğrenci Listele (3)");
        System.out.println("Derse Kaydet (4)");
        System.out.println("Vize-Final Not Girişi (5)");
        System.out.println("Transkript (6)");
        System.out.println("Üst Menü (7)");
        System.out.println("------------------");
        System.out.print("Seçim: ");
    }

    // öğrenci ekleme işlemi
    public void add() {
        Ogrenci ogrenci = new Ogrenci();

        System.out.println("------------------");
        System.out.println("Öğrenci Ekle");
        System.out.println("------------------");

        boolean idVar;
        // Loops until the typed Id is unused by any stored student, just as DersIslemler.add does
        // for courses.
        do {
            idVar = false;
            System.out.print("Öğrenci Id: ");
            int id = scn.nextInt();

            for (Ogrenci o : ogrenciRepository.list()) {
                if (o.Id == id) {
                    idVar = true;
                    System.out.println("Bu ID daha önce kullanılmıştır. Lütfen başka bir ID girin.");
                    break; // Döngüden çık ve yeni bir ID iste
                }
            }

            if (!idVar) {
                ogrenci.Id = id;
            }

        } while (idVar);

        System.out.print("Öğrenci Adı: ");
        ogrenci.Name = scn.next() + scn.nextLine();
        System.out.print("Öğrenci Soyadı: ");
        ogrenci.Surname = scn.next() + scn.nextLine();
        System.out.print("Öğrenci Numarası: ");
        ogrenci.OgrNumber = scn.next();

        System.out.println("Öğrenci Cinsiyeti: ");
        System.out.print("Erkek (E)- Kız (K): ");
        // charAt(0) keeps the first character of the token, whatever it is; e.g. typing Kız stores
        // 'K'.
        ogrenci.Gender = scn.next().charAt(0);

        // The registration date is the current day from the system clock and is never prompted
        // for.
        ogrenci.date=LocalDate.now();

        ogrenciRepository.add(ogrenci);
    }

    // öğrenci silme işlemi
    public void delete() {
        // A key object carrying only Id, since OgrenciRepository.delete compares Ids.
        Ogrenci ogrenci = new Ogrenci();
        System.out.println("Öğrenci Silme İşlemi");
        System.out.print("Silinmesini istediğiniz öğrencinin Id: ");
        int deleteId = scn.nextInt();
        ogrenci.Id = deleteId;
        ogrenciRepository.delete(ogrenci);
    }

    // tüm öğrencileri listeleme işlemi
    public void list(){

        System.out.println("-----------");
        System.out.println("Öğrenci Listesi :");
        System.out.println("-----------");

        for (Ogrenci ogrenci : ogrenciRepository.list()) {
            System.out.println("\tId: " + ogrenci.Id);
            System.out.println("\tAd: " + ogrenci.Name);
            System.out.println("\tSoyad: " + ogrenci.Surname);
            System.out.println("\tNumara: " + ogrenci.OgrNumber);
            System.out.println("\tCinsiyet: " + ogrenci.Gender);
            System.out.println("\tKayıt Tarihi: " + ogrenci.date);
            System.out.println("-----------");
        }
    }


    // herhangi bir öğrenciyi derse kaydetme işlemi
    public void DerseKaydet(){
        System.out.print("Hangi öğrenciyi kaydedeceksiniz? : ");
        int ogrId = scn.nextInt();
        System.out.print("Hangi derse kayıt etmek istersiniz? : ");
        int Secim = scn.nextInt();


                // Scans every course-student pair and acts only where both Ids match, so if either
                // Id is absent nothing is printed. With kontenjan 3, an enrollment adds the course
                // Id to DersId and prints 2 seats remaining; at 0 it refuses.
                for (var ders : DersIslemler.derslerRepository.list()) {
                    for (Ogrenci ogrenci : ogrenciRepository.list()) {
                        if (ogrenci.Id == ogrId && ders.Id == Secim) {
                            if (ogrenci.DersId.contains(ders.Id)) {

                                System.out.println("Ekleme Yapılamaz! - Öğrenci Bu Derse Zaten Kayıtlı!");

                            } else if (ders.kontenjan > 0) {

                                ogrenci.DersId.add(ders.Id);
                                ders.kontenjan = ders.kontenjan - 1;
                                System.out.println("Ekleme Başarılı : Dersin Kalan Boş Kontenjanı = "+ders.kontenjan);

                            } else if (ders.kontenjan == 0) {

                                System.out.println("Ekleme Yapılamadı! - Boş Kontenjan Kalmadı!");

                            } else {

                                System.out.println("Ekleme Yapılamaz! - Böyle Bir Ders Yok!");

                            }
                        }
                    }
                }
    }


    // herhangi bir öğrenci herhangi bir dersin vize ve finalnotunu girmesi
    public void vizefinal(){

        System.out.print("Hangi öğrencinin notlarını gireceksiniz? : ");
        int ogr = scn.nextInt();

        System.out.print("Hangi dersin notları girmek istersiniz? : ");
        int secim = scn.nextInt();

        // Grades go on the Ogrenci, so each student has one midterm/final pair per course. The 0.0
        // defaults mean not yet entered, so entry is allowed only while both are still 0.0 and the
        // student's DersId contains the course.
        for (var ders : DersIslemler.derslerRepository.list()) {
            for (var ogrenci : ogrenciRepository.list()) {

                if (ogrenci.Id == ogr && ders.Id == secim && ogrenci.DersId.contains(ders.Id) && ogrenci.vizenote.getOrDefault(ders.Id, 0.0) == 0.0 && ogrenci.finalnote.getOrDefault(ders.Id, 0.0) == 0.0) {

                    boolean isValidNote = false;

                    do {
                        System.out.print("Vize Notunu Giriniz: ");
                        // Both marks are asked again until neither exceeds 100; e.g. 85 and 120
                        // repeats the prompts. Only the upper bound is tested.
                        ogrenci.vizenote.put(ders.Id, scn.nextDouble());

                        System.out.print("Final Notunu Giriniz: ");
                        ogrenci.finalnote.put(ders.Id, scn.nextDouble());

                        // Geçerli not kontrolü
                        if (ogrenci.vizenote.get(ders.Id) > 100 || ogrenci.finalnote.get(ders.Id) > 100) {
                            System.out.println("Hatalı not girişi yaptınız. Lütfen tekrar deneyin.");
                        } else {
                            // Geçerli not girişi yapıldı
                            isValidNote = true;
                        }
                    } while (!isValidNote);

                } else if (ogrenci.Id == ogr && ders.Id == secim) {

                    // Reached for the matching pair when the guard above failed, to report which
                    // condition blocked entry.
                    if (!ogrenci.DersId.contains(ders.Id)) {

                        System.out.println("Bu öğrenci bu dersi almıyor.");

                    } else if (ogrenci.finalnote.get(ders.Id) != 0.0 && ogrenci.vizenote.get(ders.Id) != 0.0) {

                        System.out.println("Not Girişi Çoktan Yapılmıştır!!!");
                    }
                }
            }
        }
    }



    // herhangi bir öğrenciye ait herhangibir dersin transkriptinin oluşturulması
    public void Transkript(){

        // Reused for each graded course, so it holds that course's score when it is printed.
        double result = 0.0;
        System.out.print("Hangi öğrencinin transkriptini oluşturacaksınız? : ");
        int ogrno = scn.nextInt();

        boolean hasMissingGrade = false;

        for (var ders : DersIslemler.derslerRepository.list()) {
            for (var ogrenci : ogrenciRepository.list()) {
                // Prints one line per enrolled course in course-list order. Ungraded courses print
                // a warning instead and set hasMissingGrade, but graded ones are still printed.
                if (ogrenci.Id == ogrno && ogrenci.DersId.contains(ders.Id)) {
                    if (ogrenci.vizenote.getOrDefault(ders.Id, 0.0) == 0.0 && ogrenci.finalnote.getOrDefault(ders.Id, 0.0) == 0.0) {
                        hasMissingGrade = true;
                        System.out.println(ders.Id + " Id'li " + ders.Name + " dersinin notu girilmemiş. Transkript oluşturulamadı.");
                    } else {
                        // Midterm weighs 40 percent and final 60 percent; e.g. midterm 50 and
                        // final 70 give (2000 + 4200) / 100 = 62.0. The bands below are tested low
                        // to high, so the first bound above result wins: 62 is not below 50 or 60
                        // but is below 70, giving CB. vizefinal caps marks at 100, so result stays
                        // at or below 100 and one band always matches.
                        result = (ogrenci.vizenote.get(ders.Id) * 40.0 + ogrenci.finalnote.get(ders.Id) * 60.0) / 100.0;

                        // Harf notunu belirle
                        if (result < 50) {
                            ders.Harfnotu = "FF";
                        } else if (result < 60) {
                            ders.Harfnotu = "CC";
                        } else if (result < 70) {
                            ders.Harfnotu = "CB";
                        } else if (result < 80) {
                            ders.Harfnotu = "BB";
                        } else if (result < 90) {
                            ders.Harfnotu = "BA";
                        } else if (result <= 100) {
                            ders.Harfnotu = "AA";
                        }

                        // Transkripti yazdır
                        System.out.println("-------------------------------------------------------------------------------------------");
                        System.out.println(ogrenci.Id + " " + ogrenci.Name + " " + ogrenci.Surname + " " + ders.Name + " " + result + " " + ders.Harfnotu);
                    }
                }
            }
        }

        // The summary warning comes after all course lines, so partial transcript output can
        // appear before it.
        if (hasMissingGrade) {
            System.out.println("Transkript oluşturulamadı. Notu girilmemiş dersler var.");
        }

    }




}
