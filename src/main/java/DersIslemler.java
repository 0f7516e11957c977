/*
 * Drives the course side of the console menu: each method prompts on standard input, reads with
 * the static Scanner and calls the static DerslerRepository held in derslerRepository. Because that
 * repository is static, every DersIslemler instance sees the same course list, and so does
 * OgrenciIslemler, which reads DersIslemler.derslerRepository directly. ogrencilistele reaches the
 * other way: it reads the students kept in OgrenciIslemler.ogrenciRepository and matches their
 * DersId lists against a course Id.
 */
import java.util.Scanner;

public class DersIslemler {

    static Scanner scn = Main.scn;
    /**
     * The single course store for the whole program; OgrenciIslemler enrolls students in the
     * Dersler objects it returns, taking one seat each.
     */
    static DerslerRepository derslerRepository = new DerslerRepository();


    // ders işlemleri için menü
    public void DersMenu(){
        System.out.println("------------------");
        System.out.println("Ders İşlemleri");
        System.out.println("------------------");
        System.out.println("Ders Ekle (1)");
        System.out.println("Ders Sil (2)");
        System.out.println("Ders Listele (3)");
        System.out.println("Dersi Alan Öğrencileri Listele (4)");
        System.out.println("Üst Menü (5)");
        System.out.println("------------------");
        System.out.print("Seçim: ");
    }


    // ders ekleme işlemi
    public void add() {
        Dersler ders = new Dersler();

        System.out.println("------------------");
        System.out.println("Ders Ekle");
        System.out.println("------------------");

        boolean idVar;
        // Repeats until the Id is not held by any stored course; e.g. with courses 1 and 2 stored,
        // typing 2 reprints the warning and asks again, while typing 3 leaves the loop with
        // ders.Id set to 3.
        do {
            idVar = false;
            System.out.print("Ders Id: ");
            int id = scn.nextInt();

            for (Dersler d : derslerRepository.list()) {
                if (d.Id == id) {
                    idVar = true;
                    System.out.println("Bu ID daha önce kullanılmıştır. Lütfen başka bir ID girin.");
                    break; // Döngüden çık ve yeni bir ID iste
                }
            }

            if (!idVar) {
                ders.Id = id;
            }

        } while (idVar);

        System.out.print("Ders Adı: ");
        // next() skips to the first word and nextLine() adds the rest of that line, so each of
        // these text fields holds every word typed on its line.
        ders.Name = scn.next() + scn.nextLine();
        System.out.print("Ders Tanımı: ");
        ders.Description = scn.next() + scn.nextLine();
        System.out.print("Ders Kodu: ");
        ders.DersCode = scn.next() + scn.nextLine();
        System.out.print("Ders Kredisi: ");
        ders.kredi = scn.nextInt();
        System.out.print("Ders Kontenjanı: ");
        // kontenjan is the remaining seat count; OgrenciIslemler.DerseKaydet lowers it by one per
        // enrollment and refuses at zero.
        ders.kontenjan = scn.nextInt();
        derslerRepository.add(ders);
    }


   // ders silme işlemi
    public void delete(){
        // Only Id is filled in, because the repository matches deletion by Id alone, so this
        // object serves just as a key.
        Dersler ders = new Dersler();
        System.out.println("Ders Silme İşlemi");
        System.out.print("Silinmesini istediğiniz dersin Id: ");
        int deleteId = scn.nextInt();
        ders.Id = deleteId;
        derslerRepository.delete(ders);
    }


    // tüm dersleri listeleme işlemi
    public void list() {

        System.out.println("-----------");
        System.out.println("Ders Listesi");
        System.out.println("-----------");

        for (Dersler ders : derslerRepository.list()) {
            System.out.println("\tDers Id: " + ders.Id);
            System.out.println("\tDers Ad: " + ders.Name);
            System.out.println("\tDers Kodu: " + ders.DersCode);
            System.out.println("\tDers Kredisi: " + ders.kredi);
            System.out.println("\tDers Kontenjanı: " + ders.kontenjan);
            System.out.println("\tDers Tanımı: " + ders.Description);
            System.out.println("-----------");
        }
    }


    // herhangi bir dersi alan öğrencileri listeleme işlemi
    public void ogrencilistele(){

        System.out.println("Hangi dersin öğrencileri listelensin?");
        int listeId = scn.nextInt();
        // Finds the course by Id first; if none matches, nothing at all is printed, not even the
        // header.
        for (var ders:derslerRepository.list() ) {
            if (ders.Id==listeId){
                System.out.println("-----------");
                System.out.println("Dersi Alan Öğrenci Listesi");
                System.out.println("-----------");

                for (Ogrenci ogrenci : OgrenciIslemler.ogrenciRepository.list()) {
                    // DersId is a raw List of boxed Integers, so contains(ders.Id) autoboxes the
                    // int and compares by value.
                    if (ogrenci.DersId.contains(ders.Id)){
                        System.out.println("\tId: " + ogrenci.Id);
                        System.out.println("\tAd: " + ogrenci.Name);
                        System.out.println("\tSoyad: " + ogrenci.Surname);
                        System.out.println("\tNumara: " + ogrenci.OgrNumber);
                        System.out.println("\tCinsiyet: " + ogrenci.Gender);
                        System.out.println("\tKayıt Tarihi: " + ogrenci.date);
                        System.out.println("-----------");
                    }
                }
            }
        }
    }

}
