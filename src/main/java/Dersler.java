/**
 * Course record carrying credit, seat count, and the midterm, final and letter grades.
 */
public class Dersler extends Property{

    public String DersCode;
    public int kredi;
    public String Description;
    public int kontenjan;
    public double vizenote=0.0;
    public double finalnote=0.0;
    public String Harfnotu;

}
