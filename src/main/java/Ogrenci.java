/*
 * Student record with a registration date, DersId, the raw list of enrolled course Ids, and the
 * midterm and final marks of each of those courses, keyed by course Id.
 */
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ogrenci extends Property{
    public String Surname;
    public char Gender;
    public String OgrNumber;
    public LocalDate date;
    public List DersId =new ArrayList<>();
    public Map<Integer, Double> vizenote = new HashMap<>();
    public Map<Integer, Double> finalnote = new HashMap<>();

}
