/**
 * Base for Dersler and Ogrenci, supplying the Id and Name fields.
 */
abstract class Property {

    public int Id;
    public String Name;

}
