package com.garvotra.compareall.ejb.session;

import javax.ejb.EJBLocalObject;

public interface MailSessionLocal extends EJBLocalObject {
}
