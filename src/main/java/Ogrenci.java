/*
 * Student record with a registration date and DersId, the raw list of enrolled course Ids.
 */
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class Ogrenci extends Property{
    public String Surname;
    public char Gender;
    public String OgrNumber;
    public LocalDate date;
    public List DersId =new ArrayList<>();

}
