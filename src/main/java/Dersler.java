/**
 * Course record carrying credit, seat count and the letter grade; the marks are kept on Ogrenci.
 */
public class Dersler extends Property{

    public String DersCode;
    public int kredi;
    public String Description;
    public int kontenjan;
    public String Harfnotu;

}
