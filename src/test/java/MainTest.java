/*
 * Drives each menu job through Main.main, as a user typing at the terminal would: all three
 * Scanners read one script of answers, the two stores start empty, and System.out is captured.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {

    /**
     * Replaces both static stores before every test, so ids and enrolments left by one test cannot
     * leak into the next, and each test can reuse course and student id 1.
     */
    @BeforeEach
    void freshStores() {
        DersIslemler.derslerRepository = new DerslerRepository();
        OgrenciIslemler.ogrenciRepository = new OgrenciRepository();
    }

    // Types the answers at the top menu, then 3 to quit, and returns what the program printed.
    private static String run(String answers) {
        // The trailing 3 quits the top menu once the script returns there. Scanner splits on
        // whitespace, so every answer in a script is one token, and a script that runs out throws
        // NoSuchElementException instead of waiting for input.
        Scanner scn = new Scanner(answers + " 3");
        // One shared Scanner lets each class carry on from the token where the previous one
        // stopped; separate Scanners over the same text would each start again from the first
        // answer.
        Main.scn = scn;
        OgrenciIslemler.scn = scn;
        DersIslemler.scn = scn;
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Auto-flush and UTF-8 here, with UTF-8 decoding on return, keep the Turkish letters
        // intact for the string comparisons.
        System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return buf.toString(StandardCharsets.UTF_8);
    }

    private static int count(String text, String part) {
        // The limit of -1 keeps trailing empty pieces, so the piece count minus one is the number
        // of matches: "aXbX" split on "X" gives ["a", "b", ""], and 3 - 1 = 2. Pattern.quote makes
        // "(" and "!" in the searched text literal.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    // Answers that add a course from the top menu and go back up to it.
    private static String course(int id, int seats) {
        // course(1, 5) yields "2 1 1 D1\nTanim\nK1\n3 5 5 ": course menu, add, id 1, name D1,
        // description, code K1, credit 3, seats 5, then 5 to go back up.
        return "2 1 " + id + " D" + id + "\nTanim\nK" + id + "\n3 " + seats + " 5 ";
    }

    private static String student(int id, String name) {
        // student(1, "Ali") types student menu, add, id 1, name, surname, number 101, gender E,
        // then 7 to go back up.
        return "1 1 " + id + " " + name + "\nSoyad\n" + (100 + id) + " E 7 ";
    }

    private static String enrol(int student, int course) {
        return "1 4 " + student + " " + course + " 7 ";
    }

    private static Dersler stored(int id) {
        // get() throws if no stored course has this id.
        return DersIslemler.derslerRepository.list().stream().filter(d -> d.Id == id).findFirst().get();
    }

    private static List<Integer> courseIds() {
        return DersIslemler.derslerRepository.list().stream().map(d -> d.Id).toList();
    }

    @Test
    void topMenuOpensSubmenusRefusesUnknownNumbersAndQuits() {
        // 4 is unknown at the top; 1 opens the student menu, where 9 is unknown and 7 goes back; 2
        // opens the course menu, where 9 is unknown and 5 goes back. The top menu is printed four
        // times: at start, after the 4, after the 7 and after the 5.
        String out = run("4 1 9 7 2 9 5");
        assertEquals(1, count(out, "Hatalı Tuşlama Yaptınız!!!"));
        assertEquals(2, count(out, "Tanımsız Değer Girildi"));
        assertEquals(2, count(out, "Transkript (6)"));
        assertEquals(2, count(out, "Dersi Alan Öğrencileri Listele (4)"));
        assertEquals(4, count(out, "Programdan Çıkış (3)"));
    }

    @Test
    void courseAddAsksAgainForAUsedIdAndListShowsEveryField() {
        String out = run(course(1, 5) + "2 1 1 2 Veri Yapıları\nTemel yapılar\nF2\n4 30 3 5");
        assertEquals(1, count(out, "Bu ID daha önce kullanılmıştır."));
        assertEquals(List.of(1, 2), courseIds());
        for (String line : new String[] {"Ders Id: 2", "Ders Ad: Veri Yapıları", "Ders Kodu: F2",
                "Ders Kredisi: 4", "Ders Kontenjanı: 30", "Ders Tanımı: Temel yapılar", "Ders Ad: D1"}) {
            assertTrue(out.contains("\t" + line + "\n"), line);
        }
    }

    @Test
    void courseDeleteRemovesByIdAndReportsAnUnknownId() {
        // In the course menu, delete id 1, then delete id 9, which does not exist, then go back.
        String out = run(course(1, 5) + course(2, 5) + "2 2 1 2 9 5");
        assertTrue(out.contains("Ders başarıyla silindi..."));
        assertTrue(out.contains("Böyle bir ders id yok! Ders silme işlemi başarısız oldu..."));
        assertEquals(List.of(2), courseIds());
    }

    @Test
    void studentsOfACourseListsOnlyItsEnrolledStudents() {
        // Lists students for course 5, then for course 99; the heading is expected only once, so
        // the unknown course 99 must not print it.
        String out = run(course(5, 5) + student(1, "Ali") + student(2, "Bora") + student(3, "Can")
                + enrol(1, 5) + enrol(3, 5) + "2 4 5 4 99 5");
        assertEquals(1, count(out, "Dersi Alan Öğrenci Listesi"));
        assertTrue(out.contains("\tAd: Ali\n") && out.contains("\tAd: Can\n"));
        assertFalse(out.contains("\tAd: Bora\n"));
    }

    @Test
    void studentAddAsksAgainForAUsedIdDatesTodayAndKeepsTheGenderInitial() {
        // Id 1 is refused and id 2 is used; the gender answer "Kız" must be stored as its initial
        // K, and 3 lists the students.
        String out = run(student(1, "Ali") + "1 1 1 2 Ayşe Nur\nKaya\n124 Kız 3 7");
        assertEquals(1, count(out, "Bu ID daha önce kullanılmıştır."));
        for (String line : new String[] {"Id: 2", "Ad: Ayşe Nur", "Soyad: Kaya", "Numara: 124",
                "Cinsiyet: K", "Kayıt Tarihi: " + LocalDate.now(), "Ad: Ali", "Cinsiyet: E"}) {
            assertTrue(out.contains("\t" + line + "\n"), line);
        }
    }

    @Test
    void studentDeleteRemovesByIdAndReportsAnUnknownId() {
        // Delete id 1, delete the unknown id 9, then 3 lists the remaining students.
        String out = run(student(1, "Ali") + student(2, "Bora") + "1 2 1 2 9 3 7");
        assertTrue(out.contains("Ogrenci başarıyla silindi..."));
        assertTrue(out.contains("Böyle bir ogrenci id yok! Ogrenci silme işlemi başarısız oldu..."));
        assertFalse(out.contains("\tAd: Ali\n"));
        assertTrue(out.contains("\tAd: Bora\n"));
    }

    @Test
    void enrolmentTakesOneSeatEachAndIsRefusedWhenNoneAreLeft() {
        // With two seats, the third enrolment (Can) is refused and leaves his course list empty at
        // index 2.
        String out = run(course(1, 2) + student(1, "Ali") + student(2, "Bora") + student(3, "Can")
                + enrol(1, 1) + enrol(2, 1) + enrol(3, 1));
        assertTrue(out.contains("Ekleme Başarılı : Dersin Kalan Boş Kontenjanı = 1"));
        assertTrue(out.contains("Ekleme Başarılı : Dersin Kalan Boş Kontenjanı = 0"));
        assertTrue(out.contains("Ekleme Yapılamadı! - Boş Kontenjan Kalmadı!"));
        assertEquals(0, stored(1).kontenjan);
        assertEquals(List.of(), OgrenciIslemler.ogrenciRepository.list().get(2).DersId);
    }

    @Test
    void marksOverOneHundredAreAskedAgainAndOtherCasesAreRefused() {
        String out = run(course(1, 5) + course(2, 5) + student(1, "Ali") + enrol(1, 1)
                + "1 5 1 1 85 120 101 85 90 95 5 1 1 5 1 2 7");
        assertEquals(2, count(out, "Hatalı not girişi yaptınız. Lütfen tekrar deneyin."));
        Ogrenci ali = OgrenciIslemler.ogrenciRepository.list().get(0);
        assertEquals(90.0, ali.vizenote.get(1));
        assertEquals(95.0, ali.finalnote.get(1));
        assertTrue(out.contains("Not Girişi Çoktan Yapılmıştır!!!"));
        assertTrue(out.contains("Bu öğrenci bu dersi almıyor."));
        assertFalse(ali.vizenote.containsKey(2));
    }

    @Test
    void transcriptWeighsMarksGivesEachLetterAndWarnsOfMissingMarks() {
        // Each pair is a midterm and a final. {30, 80} shows the weighting: 30 × 0.4 + 80 × 0.6 =
        // 60, graded CB.
        String[][] marks = {{"49", "49"}, {"50", "50"}, {"30", "80"}, {"70", "70"}, {"80", "80"},
                {"100", "100"}};
        StringBuilder script = new StringBuilder(student(1, "Ali") + student(2, "Bora"));
        for (int id = 1; id <= 7; id++) {
            script.append(course(id, 5)).append(enrol(1, id));
        }
        for (int id = 1; id <= 6; id++) {
            script.append("1 5 1 " + id + " " + marks[id - 1][0] + " " + marks[id - 1][1] + " 7 ");
        }
        // Course 7 gets no marks, so Ali's transcript carries the per-course warning; Bora has
        // only course 1, marked 100/100, so the overall warning is expected just once.
        String out = run(script.append(enrol(2, 1)).append("1 5 2 1 100 100 6 1 6 2 7").toString());
        for (String line : new String[] {"1 Ali Soyad D1 49.0 FF", "1 Ali Soyad D2 50.0 CC",
                "1 Ali Soyad D3 60.0 CB", "1 Ali Soyad D4 70.0 BB", "1 Ali Soyad D5 80.0 BA",
                "1 Ali Soyad D6 100.0 AA", "2 Bora Soyad D1 100.0 AA",
                "7 Id'li D7 dersinin notu girilmemiş. Transkript oluşturulamadı."}) {
            assertTrue(out.contains(line + "\n"), line);
        }
        assertEquals(1, count(out, "Transkript oluşturulamadı. Notu girilmemiş dersler var."));
    }
}
