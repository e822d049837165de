/*
 * Supplies the rest of the program with one shared instance of each persistence, report and
 * per-product service, built on first request by double-checked locking over volatile static
 * fields. Each getter reads its field once without a lock, then locks a Class object, reads again,
 * and constructs only if the field is still null. The first construction that succeeds wins, and
 * later calls return it without locking. Each getter locks on its service's own class, except
 * getConfiguracoesSistemaService, which borrows the EventoService monitor. Each product has a
 * memory-access getter and a communication getter, and only the communication ones declare the
 * checked exceptions.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model;

import br.com.BRISARO.persistenciaBanco.service.CentralService;
import br.com.BRISARO.persistenciaBanco.service.ConfiguracoesSistemaService;
import br.com.BRISARO.persistenciaBanco.service.EventoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.RelatorioEventosService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active100AcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20AcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20BusAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20EthernetAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20UltraAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active32DuoAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active8UltraAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.ActiveFull32AcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.M300AcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.M300FlexAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active100ComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active20BusComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active20ComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active20EthernetComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active20UltraComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active32DuoComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active8UltraComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.ActiveFull32ComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.M300ComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.M300FlexComunicacaoService;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Holds one lazily created, process-wide instance of each service. Nothing here resets a field
 * once it is set, so every caller shares the same object for the life of the JVM. Each getter
 * creates only its own service. Asking for a product's memory-access service does not create its
 * communication service, and the reverse also holds.
 */
public class ServiceLocator {

	/**
	 * All fields stay null until their getter is first called, so read them only through the
	 * getters.
	 */
	private static volatile CentralService centralService;

	/**
	 * Written only by getEventoService, inside the EventoService.class monitor.
	 */
	private static volatile EventoService eventoService;

	/**
	 * Written by getConfiguracoesSistemaService, also inside the EventoService.class monitor
	 * rather than a monitor of its own.
	 */
	private static volatile ConfiguracoesSistemaService configuracoesSistemaService;

	/**
	 * Written only by getRelatorioEventosService; unlike the per-product fields below, it has no
	 * paired field.
	 */
	private static volatile RelatorioEventosService relatorioEventosService;

	/**
	 * Each product has two independent fields, one per getter family, and filling one of a pair
	 * leaves the other null. Because the fields are volatile, a thread that reads a non-null value
	 * also sees every write the constructor made before the assignment, which the unlocked first
	 * check relies on.
	 */
	private static volatile Active100AcessoMemoriaService active100AcessoMemoriaService;
	/**
	 * Set by getActive100ComunicacaoService only after its constructor returns without throwing.
	 */
	private static volatile Active100ComunicacaoService active100ComunicacaoService;

	/**
	 * The M300 and M300Flex pairs are separate, so asking for one of these products' services
	 * never fills the other's fields.
	 */
	private static volatile M300AcessoMemoriaService m300AcessoMemoriaService;
	private static volatile M300ComunicacaoService m300ComunicacaoService;
	private static volatile M300FlexAcessoMemoriaService m300FlexAcessoMemoriaService;
	private static volatile M300FlexComunicacaoService m300FlexComunicacaoService;

	private static volatile Active32DuoAcessoMemoriaService active32DuoAcessoMemoriaService;
	private static volatile Active32DuoComunicacaoService active32DuoComunicacaoService;

	private static volatile Active20BusAcessoMemoriaService active20BusAcessoMemoriaService;
	private static volatile Active20BusComunicacaoService active20BusComunicacaoService;

	private static volatile Active20UltraAcessoMemoriaService active20UltraAcessoMemoriaService;
	private static volatile Active20UltraComunicacaoService active20UltraComunicacaoService;

	private static volatile Active20EthernetAcessoMemoriaService active20EthernetAcessoMemoriaService;
	private static volatile Active20EthernetComunicacaoService active20EthernetComunicacaoService;

	private static volatile Active8UltraAcessoMemoriaService active8UltraAcessoMemoriaService;
	private static volatile Active8UltraComunicacaoService active8UltraComunicacaoService;

	private static volatile ActiveFull32AcessoMemoriaService activeFull32AcessoMemoriaService;
	private static volatile ActiveFull32ComunicacaoService activeFull32ComunicacaoService;

	/**
	 * Active20 has its own pair, distinct from the Active20Bus, Active20Ultra and Active20Ethernet
	 * pairs above.
	 */
	private static volatile Active20AcessoMemoriaService active20AcessoMemoriaService;
	private static volatile Active20ComunicacaoService active20ComunicacaoService;

	/**
	 * Returns the shared CentralService, creating it on the first call.
	 */
	public static CentralService getCentralService() {

		// This unlocked check lets every call after the first skip synchronization.
		if (centralService == null) {
			// Locks on the service's own class object. First-time creation of different services
			// can run in parallel, while two threads asking for the same service wait on each
			// other.
			synchronized (CentralService.class) {
				// Checked again under the lock. A thread that waited here while another thread
				// created the instance returns that one instead of building a second.
				if (centralService == null) {
					// If the constructor throws, the field stays null and the next call tries
					// creation again.
					centralService = new CentralService();
				}
			}
		}

		return centralService;
	}

	/**
	 * Uses the same double-checked steps as getCentralService. For two threads on the first call,
	 * both read null at the outer check. One takes the EventoService.class monitor and builds the
	 * service while the other blocks. The second then finds the field set at the inner check,
	 * skips construction, and both return the same object.
	 */
	public static EventoService getEventoService() {

		if (eventoService == null) {
			synchronized (EventoService.class) {
				if (eventoService == null) {
					eventoService = new EventoService();
				}
			}
		}

		// Re-reads the volatile field rather than a local copy. The field is private and this
		// class never sets it back to null, so the value is the one assigned above or by another
		// thread.
		return eventoService;
	}

	/**
	 * Because the lock is shared, a thread creating EventoService can delay this getter only while
	 * one of the two fields is still null; once both are set, neither getter locks again.
	 */
	public static ConfiguracoesSistemaService getConfiguracoesSistemaService() {

		if (configuracoesSistemaService == null) {
			// This getter locks on EventoService.class, the same monitor getEventoService uses, so
			// first-time creation of either service waits for the other.
			synchronized (EventoService.class) {
				// The inner check reads this getter's own field, so sharing the monitor never
				// makes it return the EventoService instance or skip its own construction.
				if (configuracoesSistemaService == null) {
					configuracoesSistemaService = new ConfiguracoesSistemaService();
				}
			}
		}

		return configuracoesSistemaService;
	}

	/**
	 * The memory-access getters declare no checked exceptions, unlike the communication getters,
	 * so these constructors cannot throw checked ones.
	 */
	public static Active100AcessoMemoriaService getActive100AcessoMemoriaService() {

		// The lock is the Active100AcessoMemoriaService class object, so any other code that
		// synchronizes on that class contends with first-time creation here.
		if (active100AcessoMemoriaService == null) {
			synchronized (Active100AcessoMemoriaService.class) {
				if (active100AcessoMemoriaService == null) {
					active100AcessoMemoriaService = new Active100AcessoMemoriaService();
				}
			}
		}

		return active100AcessoMemoriaService;
	}

	public static M300AcessoMemoriaService getM300AcessoMemoriaService() {

		if (m300AcessoMemoriaService == null) {
			synchronized (M300AcessoMemoriaService.class) {
				if (m300AcessoMemoriaService == null) {
					m300AcessoMemoriaService = new M300AcessoMemoriaService();
				}
			}
		}

		return m300AcessoMemoriaService;
	}

	/**
	 * Matches the other memory-access getters in shape; only the field, lock class and constructor
	 * differ, and a getter added for a new product needs all three changed together.
	 */
	public static Active32DuoAcessoMemoriaService getActive32DuoAcessoMemoriaService() {

		if (active32DuoAcessoMemoriaService == null) {
			synchronized (Active32DuoAcessoMemoriaService.class) {
				if (active32DuoAcessoMemoriaService == null) {
					active32DuoAcessoMemoriaService = new Active32DuoAcessoMemoriaService();
				}
			}
		}

		return active32DuoAcessoMemoriaService;
	}

	public static Active20BusAcessoMemoriaService getActive20BusAcessoMemoriaService() {

		if (active20BusAcessoMemoriaService == null) {
			synchronized (Active20BusAcessoMemoriaService.class) {
				if (active20BusAcessoMemoriaService == null) {
					active20BusAcessoMemoriaService = new Active20BusAcessoMemoriaService();
				}
			}
		}

		return active20BusAcessoMemoriaService;
	}

	public static Active20UltraAcessoMemoriaService getActive20UltraAcessoMemoriaService() {

		if (active20UltraAcessoMemoriaService == null) {
			synchronized (Active20UltraAcessoMemoriaService.class) {
				if (active20UltraAcessoMemoriaService == null) {
					active20UltraAcessoMemoriaService = new Active20UltraAcessoMemoriaService();
				}
			}
		}

		return active20UltraAcessoMemoriaService;
	}

	public static Active20EthernetAcessoMemoriaService getActive20EthernetAcessoMemoriaService() {

		if (active20EthernetAcessoMemoriaService == null) {
			synchronized (Active20EthernetAcessoMemoriaService.class) {
				if (active20EthernetAcessoMemoriaService == null) {
					active20EthernetAcessoMemoriaService = new Active20EthernetAcessoMemoriaService();
				}
			}
		}

		return active20EthernetAcessoMemoriaService;
	}

	public static Active8UltraAcessoMemoriaService getActive8UltraAcessoMemoriaService() {

		if (active8UltraAcessoMemoriaService == null) {
			synchronized (Active8UltraAcessoMemoriaService.class) {
				if (active8UltraAcessoMemoriaService == null) {
					active8UltraAcessoMemoriaService = new Active8UltraAcessoMemoriaService();
				}
			}
		}

		return active8UltraAcessoMemoriaService;
	}

	public static ActiveFull32AcessoMemoriaService getActiveFull32AcessoMemoriaService() {

		if (activeFull32AcessoMemoriaService == null) {
			synchronized (ActiveFull32AcessoMemoriaService.class) {
				if (activeFull32AcessoMemoriaService == null) {
					activeFull32AcessoMemoriaService = new ActiveFull32AcessoMemoriaService();
				}
			}
		}

		return activeFull32AcessoMemoriaService;
	}

	/**
	 * Uses a different field and lock from the Active20Bus, Active20Ultra and Active20Ethernet
	 * getters, so each of the four returns its own object.
	 */
	public static Active20AcessoMemoriaService getActive20AcessoMemoriaService() {

		if (active20AcessoMemoriaService == null) {
			synchronized (Active20AcessoMemoriaService.class) {
				if (active20AcessoMemoriaService == null) {
					active20AcessoMemoriaService = new Active20AcessoMemoriaService();
				}
			}
		}

		return active20AcessoMemoriaService;
	}
	
	/**
	 * Placed after the Active20 getter but follows the same rules; its field is declared beside
	 * the M300 fields.
	 */
	public static M300FlexAcessoMemoriaService getM300FlexAcessoMemoriaService() {

		if (m300FlexAcessoMemoriaService == null) {
			synchronized (M300FlexAcessoMemoriaService.class) {
				if (m300FlexAcessoMemoriaService == null) {
					m300FlexAcessoMemoriaService = new M300FlexAcessoMemoriaService();
				}
			}
		}

		return m300FlexAcessoMemoriaService;
	}

	/**
	 * The checked exceptions declared here can only come from the Active100ComunicacaoService
	 * constructor. They reach the caller unchanged. No instance is stored, so a later call retries
	 * construction.
	 */
	public static Active100ComunicacaoService getActive100ComunicacaoService() throws IOException,
			ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {

		// If the constructor throws, the exception leaves the synchronized block and releases the
		// monitor. A thread that was waiting then finds the field still null and attempts
		// construction itself.
		if (active100ComunicacaoService == null) {
			synchronized (Active100ComunicacaoService.class) {
				if (active100ComunicacaoService == null) {
					active100ComunicacaoService = new Active100ComunicacaoService();
				}
			}
		}

		// Reached only after construction has succeeded in this or an earlier call, so the value
		// returned is never null.
		return active100ComunicacaoService;
	}

	/**
	 * Same creation and failure rules as getActive100ComunicacaoService. Every communication
	 * getter below declares the same exceptions for the same reason.
	 */
	public static M300ComunicacaoService getM300ComunicacaoService() throws IOException, ClassNotFoundException,
			NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException,
			InvocationTargetException {

		if (m300ComunicacaoService == null) {
			synchronized (M300ComunicacaoService.class) {
				if (m300ComunicacaoService == null) {
					m300ComunicacaoService = new M300ComunicacaoService();
				}
			}
		}

		return m300ComunicacaoService;
	}

	/**
	 * Callers must handle or declare all seven checked exceptions even after the service exists,
	 * because the signature lists them whether or not construction runs.
	 */
	public static Active32DuoComunicacaoService getActive32DuoComunicacaoService() throws IOException,
			ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {

		if (active32DuoComunicacaoService == null) {
			synchronized (Active32DuoComunicacaoService.class) {
				if (active32DuoComunicacaoService == null) {
					active32DuoComunicacaoService = new Active32DuoComunicacaoService();
				}
			}
		}

		return active32DuoComunicacaoService;
	}

	public static Active20BusComunicacaoService getActive20BusComunicacaoService() throws IOException,
			ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {

		if (active20BusComunicacaoService == null) {
			synchronized (Active20BusComunicacaoService.class) {
				if (active20BusComunicacaoService == null) {
					active20BusComunicacaoService = new Active20BusComunicacaoService();
				}
			}
		}

		return active20BusComunicacaoService;
	}

	public static Active20UltraComunicacaoService getActive20UltraComunicacaoService() throws IOException,
			ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {

		if (active20UltraComunicacaoService == null) {
			synchronized (Active20UltraComunicacaoService.class) {
				if (active20UltraComunicacaoService == null) {
					active20UltraComunicacaoService = new Active20UltraComunicacaoService();
				}
			}
		}

		return active20UltraComunicacaoService;
	}

	public static Active20EthernetComunicacaoService getActive20EthernetComunicacaoService() throws IOException,
			ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {

		if (active20EthernetComunicacaoService == null) {
			synchronized (Active20EthernetComunicacaoService.class) {
				if (active20EthernetComunicacaoService == null) {
					active20EthernetComunicacaoService = new Active20EthernetComunicacaoService();
				}
			}
		}

		return active20EthernetComunicacaoService;
	}

	public static Active8UltraComunicacaoService getActive8UltraComunicacaoService() throws IOException,
			ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {

		if (active8UltraComunicacaoService == null) {
			synchronized (Active8UltraComunicacaoService.class) {
				if (active8UltraComunicacaoService == null) {
					active8UltraComunicacaoService = new Active8UltraComunicacaoService();
				}
			}
		}

		return active8UltraComunicacaoService;
	}

	public static ActiveFull32ComunicacaoService getActiveFull32ComunicacaoService() throws IOException,
			ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {

		if (activeFull32ComunicacaoService == null) {
			synchronized (ActiveFull32ComunicacaoService.class) {
				if (activeFull32ComunicacaoService == null) {
					activeFull32ComunicacaoService = new ActiveFull32ComunicacaoService();
				}
			}
		}

		return activeFull32ComunicacaoService;
	}

	public static Active20ComunicacaoService getActive20ComunicacaoService() throws IOException,
			ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException,
			IllegalArgumentException, InvocationTargetException {

		// The lock and field both belong to Active20ComunicacaoService, separate from the
		// communication getters of the three Active20 variants.
		if (active20ComunicacaoService == null) {
			synchronized (Active20ComunicacaoService.class) {
				if (active20ComunicacaoService == null) {
					active20ComunicacaoService = new Active20ComunicacaoService();
				}
			}
		}

		return active20ComunicacaoService;
	}

	public static M300FlexComunicacaoService getM300FlexComunicacaoService() throws IOException, ClassNotFoundException,
			NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException,
			InvocationTargetException {

		// For example, if the first call throws IOException from the constructor, the field stays
		// null, and a second call repeats the whole check, lock and construction sequence.
		if (m300FlexComunicacaoService == null) {
			synchronized (M300FlexComunicacaoService.class) {
				if (m300FlexComunicacaoService == null) {
					m300FlexComunicacaoService = new M300FlexComunicacaoService();
				}
			}
		}

		return m300FlexComunicacaoService;
	}

	/**
	 * Declares no checked exceptions, like the memory-access getters, and locks on
	 * RelatorioEventosService.class.
	 */
	public static RelatorioEventosService getRelatorioEventosService() {

		if (relatorioEventosService == null) {
			synchronized (RelatorioEventosService.class) {
				if (relatorioEventosService == null) {
					relatorioEventosService = new RelatorioEventosService();
				}
			}
		}

		return relatorioEventosService;
	}

}
