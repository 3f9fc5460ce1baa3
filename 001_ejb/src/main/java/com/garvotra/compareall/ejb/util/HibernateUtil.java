package com.garvotra.compareall.ejb.util;

import java.util.EnumSet;

import org.hibernate.SessionFactory;
import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.tool.hbm2ddl.SchemaExport;
import org.hibernate.tool.schema.TargetType;

/**
 * Builds the Hibernate SessionFactory of hibernate.cfg.xml once for all beans.
 */
public class HibernateUtil {

    /** The mappings of hibernate.cfg.xml. */
    private static Metadata metadata = null;

    /** The SessionFactory shared by all beans. */
    private static SessionFactory sessionFactory = null;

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
}
