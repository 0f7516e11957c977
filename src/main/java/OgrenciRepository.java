/*
 * In-memory student store mirroring DerslerRepository: null adds are refused with a message, and
 * deletion removes the first student with the given Id.
 */
import java.util.ArrayList;
import java.util.List;

public class OgrenciRepository implements IRepository<Ogrenci>{


    private List<Ogrenci> OgrenciList = new ArrayList<>();

    @Override
    public void add(Ogrenci entity) {

        if (entity!=null) {
            OgrenciList.add(entity);
        }else
        {
            System.out.println("Öğrenci Ekleme İşlemi Başarısız Oldu!");
        }

    }

    @Override
    public void delete(Ogrenci entity) {

        boolean status = false;
        for (Ogrenci ogrenci : OgrenciList) {
            if (ogrenci.Id==entity.Id) {
                // Leaving the loop straight after remove stops the for-each iterator from
                // advancing over the changed list, which would throw
                // ConcurrentModificationException.
                OgrenciList.remove(ogrenci);
                status = true;
                break;
            }
        }

        if (!status) {
            System.out.println("Böyle bir ogrenci id yok! Ogrenci silme işlemi başarısız oldu...");
        }else{
            System.out.println("Ogrenci başarıyla silindi...");
        }

    }

    @Override
    public List<Ogrenci> list() {
        // The live list is returned, so enrollments made on its elements persist.
        return OgrenciList;
    }
}
