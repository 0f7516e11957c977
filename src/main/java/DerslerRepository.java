/*
 * Keeps courses in an in-memory ArrayList, refusing null adds with a message and deleting the
 * first course with a matching Id.
 */
import java.util.ArrayList;
import java.util.List;

public class DerslerRepository implements IRepository<Dersler>{

    private List<Dersler> DersList=new ArrayList<>();


    @Override
    public void add(Dersler entity) {

        if (entity!=null) {
            DersList.add(entity);
        }else
        {
            System.out.println("Ders Ekleme İşlemi Başarısız Oldu!");
        }

    }

    @Override
    public void delete(Dersler entity) {

        boolean status=false;
        for (Dersler Ders:DersList){
            if (Ders.Id==entity.Id){
                // Breaking right after remove ends the for-each before its iterator advances over
                // the changed list, which would throw ConcurrentModificationException.
                DersList.remove(Ders);
                status=true;
                break;
            }
        }
        if (!status) {

            System.out.println("Böyle bir ders id yok! Ders silme işlemi başarısız oldu...");
        }else {
            System.out.println("Ders başarıyla silindi...");
        }

    }

    @Override
    public List<Dersler> list() {
        // Returns the live list, so callers that change its elements change the stored courses.
        return DersList;
    }
}
