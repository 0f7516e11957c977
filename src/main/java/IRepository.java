/*
 * Common contract that both repositories implement: add, delete and list entities.
 */
import java.util.List;

public interface IRepository<T>{

    void add(T Entity);

    void delete(T entity);

    List<T> list();
}
