package com.garvotra.compareall.ejb.util;

import java.util.EnumSet;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.query.Query;
import org.hibernate.tool.hbm2ddl.SchemaExport;
import org.hibernate.tool.schema.TargetType;

/**
 * Builds the Hibernate SessionFactory of hibernate.cfg.xml once for all beans,
 * and runs each unit of work of a bean in a session and transaction of its own.
 */
public class HibernateUtil {

    /** The mappings of hibernate.cfg.xml. */
    private static Metadata metadata = null;

    /** The SessionFactory shared by all beans. */
    private static SessionFactory sessionFactory = null;

    /** A unit of work on a session. */
    public interface Work {
        Object run(Session session);
    }

    public static synchronized SessionFactory getSessionFactory() {
        if (sessionFactory == null) {
            metadata = new MetadataSources(new StandardServiceRegistryBuilder().configure().build()).buildMetadata();
            sessionFactory = metadata.buildSessionFactory();
        }
        return sessionFactory;
    }

    /**
     * Drops and creates the schema of the mappings.
     */
    public static void createSchema() {
        getSessionFactory();
        new SchemaExport().create(EnumSet.of(TargetType.DATABASE), metadata);
    }

    /**
     * Runs the work in a transaction, committed when it returns and rolled back when it throws.
     */
    public static Object execute(Work work) {
        Session session = getSessionFactory().openSession();
        Transaction transaction = session.beginTransaction();
        try {
            Object result = work.run(session);
            transaction.commit();
            return result;
        } catch (RuntimeException e) {
            if (transaction.getStatus().canRollback()) {
                transaction.rollback();
            }
            throw e;
        } finally {
            session.close();
        }
    }

    /**
     * Gets the rows of a query whose parameters ?1, ?2, ... are the given values.
     */
    public static List find(final String queryString, final Object... values) {
        return (List) execute(session -> {
            Query query = session.createQuery(queryString);
            for (int i = 0; i < values.length; i++) {
                query.setParameter(i + 1, values[i]);
            }
            return query.list();
        });
    }

    /**
     * Gets the stored object of that class and id, or null.
     */
    public static Object get(final Class objectClass, final int id) {
        return execute(session -> session.get(objectClass, id));
    }

    /**
     * Stores a new object, giving it its id.
     */
    public static Object save(final Object object) {
        return execute(session -> session.save(object));
    }

    /**
     * Stores the changes of a stored object.
     */
    public static void update(final Object object) {
        execute(session -> {
            session.update(object);
            return null;
        });
    }

    /**
     * Deletes the stored object of that class and id; false where none is stored.
     */
    public static boolean delete(final Class objectClass, final int id) {
        return ((Boolean) execute(session -> {
            Object stored = session.get(objectClass, id);
            if (stored != null) {
                session.delete(stored);
            }
            return Boolean.valueOf(stored != null);
        })).booleanValue();
    }
}
