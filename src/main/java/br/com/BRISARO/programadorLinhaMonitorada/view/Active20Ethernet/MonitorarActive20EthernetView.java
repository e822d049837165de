package br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ethernet;

import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorarActive20Ethernet;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Ultra.MonitorarActive20UltraView;

/**
 * Tela de monitoramento da Active 20 Ethernet: a mesma da Active 20 Ultra, com os nomes lidos da
 * memória da Active 20 Ethernet.
 */
public class MonitorarActive20EthernetView extends MonitorarActive20UltraView {

    public static final int NUMERO_ZONAS = 22;

    public MonitorarActive20EthernetView(ControleMonitorarActive20Ethernet controle) {
        super(controle, "Monitorar Active 20 Ethernet", NUMERO_ZONAS);
    }

    @Override
    protected IAcessoMemoriaService getAcessoMemoriaService() {
        return ServiceLocator.getActive20EthernetAcessoMemoriaService();
    }
}
